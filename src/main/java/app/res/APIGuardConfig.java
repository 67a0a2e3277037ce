package app.res;

/** APIGuard's configuration: the request header it signs into and the response header of its token. */
public final class APIGuardConfig {
  /**
   * The value is key=value lines separated by newlines, and the last line also ends in "\n".
   */
  public static final String config = "requestHeader=X-APIGuard-Signature\ntokenHeader=X-APIGuard-Token\n";

  private APIGuardConfig() {
  }
}
