/*
 * Installs a Play services package with version code 250000000. It then launches MainActivity with
 * the "pn" system property as the "pnData" extra and idles the main looper. Afterwards it prints
 * the latest dialog or its absence, the root view's class, the navBarHeight launch property,
 * whether a React context exists and the pnData kept in the preference store. It asserts nothing;
 * the printed lines are the result.
 */
package com.dalvaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.galberia.services.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start: launches MainActivity as the device does, with the push payload given as -Dpn,
 * on a device with Google Play services, and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(250000000);
        shadowOf(application.getPackageManager()).installPackage(playServices);

        // System.getProperty gives "" when -Dpn is not set, and PushNotificationsTest shows that
        // an empty pnData is not stored.
        Intent launch = new Intent(application, MainActivity.class).putExtra("pnData", System.getProperty("pn", ""));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog is null when no dialog was created; a dialog that was already
        // dismissed is also reported as none.
        if (dialog != null && dialog.isShowing()) {
            ShadowAlertDialog shown = shadowOf(dialog);
            System.out.println("Dialog: " + shown.getTitle() + ": " + shown.getMessage());
        } else {
            System.out.println("No dialog shows");
        }
        // The first child of the content frame is taken to be the React root view; any other view
        // makes this cast throw ClassCastException.
        ReactRootView rootView = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Content view: " + rootView.getClass().getName());
        System.out.println("Launch options: navBarHeight=" + rootView.getAppProperties().get("navBarHeight"));
        // getCurrentReactContext stays null until the React instance has been created.
        System.out.println("React context created: " + (application.getReactNativeHost().getReactInstanceManager().getCurrentReactContext() != null));
        System.out.println("pnData kept: " + PreferenceStore.getInstance(activity).getString("pnData"));
    }
}
