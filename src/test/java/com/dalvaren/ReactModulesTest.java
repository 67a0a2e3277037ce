/*
 * Launches MainActivity, takes the React context from the application's host and calls the
 * RNBridge and APIGuard native modules directly. It checks that showSystemUI clears fullscreen and
 * also tolerates having no current activity. It also checks that APIGuard needs the named
 * certificate and initializes once, that request headers depend on the URL, and that the response
 * token takes part in the next signature.
 */
package com.dalvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {
    private MainActivity activity;
    private ReactContext reactContext;
    private APIGuardModule apiGuard;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        reactContext = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        apiGuard = (APIGuardModule) reactContext.getNativeModule("APIGuard");
    }

    /**
     * getRequestHeaders answers through a callback, and its first argument is kept: a
     * WritableNativeMap on success or an error string. The callback must run before the method
     * returns, or get(0) throws IndexOutOfBoundsException.
     */
    private Object requestHeaders(String url) throws Throwable {
        List<Object> result = new ArrayList<>();
        apiGuard.getRequestHeaders(url, args -> result.add(args[0]));
        return result.get(0);
    }

    /**
     * Headers come as alternating names and values: ("set-cookie", "session=1",
     * "X-APIGuard-Token", "t1") gives two entries, and an odd count throws on the last name. The
     * outcome reads "resolved <value>" or "rejected <message>".
     */
    private String parseResponseHeaders(String... headers) throws Throwable {
        WritableNativeMap map = new WritableNativeMap();
        for (int i = 0; i < headers.length; i += 2) {
            map.putString(headers[i], headers[i + 1]);
        }
        List<String> outcome = new ArrayList<>();
        apiGuard.parseResponseHeaders(map, new Promise() {
            @Override
            public void resolve(Object value) {
                outcome.add("resolved " + value);
            }

            @Override
            public void reject(Throwable throwable) {
                outcome.add("rejected " + throwable.getMessage());
            }
        });
        return outcome.get(0);
    }

    private static Map<String, Object> map(Object headers) {
        return ((WritableNativeMap) headers).toHashMap();
    }

    @Test
    public void showSystemUIClearsFullscreen() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        ((RNBridge) reactContext.getNativeModule("RNBridge")).showSystemUI();

        // Both the window flag bit and the decor view's fullscreen visibility must be cleared.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, activity.getWindow().getDecorView().getSystemUiVisibility());

        // With no current activity the call must return without throwing.
        reactContext.setCurrentActivity(null);
        ((RNBridge) reactContext.getNativeModule("RNBridge")).showSystemUI();
    }

    @Test
    public void initializeNeedsTheShippedCertificateAndRunsOnce() throws Throwable {
        // A certificate name that cannot be found leaves APIGuard unusable, so request headers
        // come back as an error string.
        apiGuard.initialize("missing_certificate", "secret");
        assertTrue(requestHeaders("https://api.example.com/menu").toString().startsWith("APIGuard getRequestHeaders error: "));

        apiGuard.initialize("client_certificate", "secret");
        apiGuard.initialize("client_certificate", "secret");
        // The second initialize with the same arguments must emit nothing; emissions are counted
        // in the ReactNativeJS log lines.
        assertEquals(1, ShadowLog.getLogsForTag("ReactNativeJS").stream()
                .filter(log -> log.msg.contains("emit [APIGuardLogEvent, APIGuard initialized")).count());
        assertTrue(requestHeaders("https://api.example.com/menu") instanceof WritableNativeMap);
    }

    @Test
    public void requestHeadersDependOnTheUrl() throws Throwable {
        apiGuard.initialize("client_certificate", "secret");
        Map<String, Object> menu = map(requestHeaders("https://api.example.com/menu"));
        // The same URL gives equal headers and a different URL gives different ones, so the URL is
        // part of what gets signed.
        assertEquals(menu, map(requestHeaders("https://api.example.com/menu")));
        assertNotEquals(menu, map(requestHeaders("https://api.example.com/orders")));
    }

    @Test
    public void responseHeadersFeedTheNextRequest() throws Throwable {
        // Before initialization, parsing is rejected.
        assertTrue(parseResponseHeaders("X-APIGuard-Token", "t1").startsWith("rejected "));

        apiGuard.initialize("client_certificate", "secret");
        Map<String, Object> before = map(requestHeaders("https://api.example.com/menu"));
        // Unrelated headers are accepted alongside the token. The token header named in
        // APIGuardConfig is then sent under that name, and the signature header changes.
        assertEquals("resolved Success", parseResponseHeaders("set-cookie", "session=1", "X-APIGuard-Token", "t1"));
        Map<String, Object> after = map(requestHeaders("https://api.example.com/menu"));
        assertEquals("t1", after.get("X-APIGuard-Token"));
        assertNotEquals(before.get("X-APIGuard-Signature"), after.get("X-APIGuard-Signature"));
    }
}
