package app.core.callbacks;

/**
 * What DeviceRootDetector reports back to the screen that started it.
 */
public interface RootDetectionCallback {
    void onVerificationFailed(String message, boolean forceShowDialog);

    /**
     * DeviceCheckTest expects this not to fire when detection is skipped for lack of a network.
     */
    void onVerificationPassed();

    void onPlayServicesUnavailable(String message, boolean forceShowDialog);

    void logEvent(String message, String airbrakeMessage);

    /** No active network: detection is skipped. */
    void onNetworkUnavailable();
}
