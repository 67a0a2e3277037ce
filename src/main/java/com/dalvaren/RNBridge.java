/*
 * Native module "RNBridge" that lets JavaScript bring back the system UI by clearing the window's
 * fullscreen flag and resetting the system UI visibility.
 */
package com.dalvaren;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nonnull;

@ReactModule(name = RNBridge.NAME)
public class RNBridge extends ReactContextBaseJavaModule {
    /**
     * Used by both the ReactModule annotation and getName, so the registered name stays the same
     * in both places.
     */
    public static final String NAME = "RNBridge";

    public RNBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void showSystemUI() {
        final Activity activity = getCurrentActivity();
        // With no current Activity, the call does nothing.
        if (activity == null) {
            return;
        }
        // The window changes are posted to the Activity's UI thread instead of running on the
        // thread that invoked the React method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
    }

    @Override
    @ReactMethod
    @Nonnull
    public String getName() {
        return NAME;
    }
}
