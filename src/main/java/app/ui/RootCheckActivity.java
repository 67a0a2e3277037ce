/*
 * Runs a device check through DeviceRootDetector on every creation and turns its callback results
 * into blocking dialogs or calls to empty, overridable hooks. A failed check or missing Play
 * services shows a dialog that cannot be cancelled, and its OK button finishes the activity. It
 * also registers a React instance listener in onCreate, removes it in onDestroy, and copies any
 * pnData extra into PreferenceStore.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.ReactActivity;
import com.galberia.services.DeviceRootDetector;
import com.galberia.services.PreferenceStore;
import app.core.callbacks.RootDetectionCallback;
import app.core.base.application.BaseReactApplication;

public class RootCheckActivity extends ReactActivity {
    /**
     * Stored so that onDestroy removes the same instance that registerReactInstanceListener added.
     */
    private ReactInstanceManager.ReactInstanceEventListener reactInstanceListener;

    /**
     * Writes a non-empty pnData extra over any stored value; a null intent or an absent or empty
     * extra leaves the stored value alone.
     */
    private void storePushData(Intent intent) {
        if (null != intent) {
            if (!TextUtils.isEmpty(intent.getStringExtra("pnData")))
                PreferenceStore.getInstance(this).putString("pnData", intent.getStringExtra("pnData"));
        }
    }

    private void registerReactInstanceListener() {
        // The cast throws ClassCastException if the application object is not a
        // BaseReactApplication.
        BaseReactApplication application = (BaseReactApplication) getApplicationContext();
        // The anonymous listener holds a reference to this activity, which is why onDestroy has to
        // remove it from the manager.
        reactInstanceListener = new ReactInstanceManager.ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext reactContext) {
                RootCheckActivity.this.onReactContextReady(reactContext);
            }
        };
        application.getReactNativeHost().getReactInstanceManager().addReactInstanceEventListener(reactInstanceListener);
    }

    /**
     * The callback passes forceShowDialog in as verified, so a true value there hides this dialog,
     * and the isFinishing check keeps it off an activity that is closing.
     */
    public void showPlayServicesDialog(String message, boolean verified) {
        if (!verified && !RootCheckActivity.this.isFinishing()) {
            DialogInterface.OnClickListener okListener = (dialog, which) -> {
                dialog.dismiss();
                // Tries the market: URI first; if that start throws, it opens the same page over
                // https, and the activity finishes in both cases.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.gms")
                    ));
                    finish();
                } catch (Exception ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                    ));
                    finish();
                }
            };
            // Returning true swallows every key, Back included, so together with
            // setCancelable(false) the OK button is the only way out.
            DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> true;
            AlertDialog.Builder build = new AlertDialog.Builder(RootCheckActivity.this);
            build.setTitle("Verification");
            build.setMessage(message);
            build.setCancelable(false);
            build.setOnKeyListener(keyListener);
            build.setPositiveButton("Ok", okListener);
            AlertDialog alert = build.create();
            alert.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing records an earlier check, so a re-created activity checks again.
        startRootDetection();
        registerReactInstanceListener();
        storePushData(getIntent());
    }

    /**
     * Uses the stored listener so the instance manager stops calling into this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        ((BaseReactApplication) getApplicationContext()).getReactNativeHost().getReactInstanceManager().removeReactInstanceEventListener(reactInstanceListener);
        super.onDestroy();
    }

    /**
     * An intent delivered to a running instance can carry its own pnData, so it is saved here as
     * well as in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        storePushData(intent);
    }

    /**
     * Only passes the result to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void startRootDetection() {
        String strSafetyNetKey = "YOUR_ROOT_DETECTION_API_KEY";
        // With an empty key no detector is built, and onDetectionSkipped is the only hook called.
        if (!TextUtils.isEmpty(strSafetyNetKey)) {
            // The detector is not kept in a field, so this activity acts only through the
            // callback; onNetworkUnavailable goes to onDetectionSkipped, just as the empty-key
            // case does.
            new DeviceRootDetector(this, new RootDetectionCallback() {
                @Override
                public void onVerificationFailed(String message, boolean forceShowDialog) {
                    RootCheckActivity.this.showRootDetectedDialog(message, forceShowDialog);
                }

                @Override
                public void onVerificationPassed() {
                    RootCheckActivity.this.onVerificationPassed();
                }

                @Override
                public void onPlayServicesUnavailable(String message, boolean forceShowDialog) {
                    RootCheckActivity.this.showPlayServicesDialog(message, forceShowDialog);
                }

                @Override
                public void logEvent(String message, String airbrakeMessage) {
                    RootCheckActivity.this.onEventReported(message, airbrakeMessage);
                }

                @Override
                public void onNetworkUnavailable() {
                    RootCheckActivity.this.onDetectionSkipped();
                }
            }, BaseReactApplication.getInstance().isIntegrityCheckEnabled());
        } else
            RootCheckActivity.this.onDetectionSkipped();
    }

    /**
     * Shown under the same conditions as the Play services dialog, but OK only finishes the
     * activity.
     */
    public void showRootDetectedDialog(String message, boolean verified) {
        if (!verified && !RootCheckActivity.this.isFinishing()) {
            DialogInterface.OnClickListener okListener = (dialog, which) -> {
                dialog.dismiss();
                finish();
            };
            DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> true;

            AlertDialog.Builder build = new AlertDialog.Builder(RootCheckActivity.this);
            build.setTitle("Verification");
            build.setMessage(message);
            build.setCancelable(false);
            build.setOnKeyListener(keyListener);
            build.setPositiveButton("Ok", okListener);

            AlertDialog alert = build.create();
            alert.show();
        }
    }

    /**
     * These four hooks do nothing here, so reported events, a passed check, the ready React
     * context and a skipped check have no effect unless a subclass overrides them.
     */
    public void onEventReported(String eventName, String payload){}
    public void onVerificationPassed(){}
    protected void onReactContextReady(ReactContext reactContext){}
    public void onDetectionSkipped(){}
}
