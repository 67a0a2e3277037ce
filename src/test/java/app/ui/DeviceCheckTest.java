/*
 * Drives the device check that ProbeActivity runs at launch under Robolectric. The tests vary
 * whether Google Play services are installed, the build tags and the active network. They then
 * assert on the dialog shown, whether the activity finishes, and the pass, skip and event records
 * ProbeActivity keeps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import app.core.StringResources;

import com.dalvaren.ProbeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Installs a package named com.google.android.gms with version code 13000000 so the check sees
     * Play services. Tests that skip this call run as if Play services were absent.
     */
    private void installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(13000000);
        shadowOf(application.getPackageManager()).installPackage(playServices);
    }

    private ProbeActivity launch() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        // Idling the main looper runs the work the launch posted, so the check's dialog or
        // callbacks exist before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the work posted by the button's handler run, such as starting the next
        // activity and finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the most recent dialog and asserts that it is showing, is titled "Verification",
     * carries the given string resource as its message and cannot be cancelled.
     */
    private AlertDialog verificationDialog(int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Verification", shadowOf(dialog).getTitle().toString());
        assertEquals(application.getString(message), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void withoutPlayServicesTheDialogSendsToTheStore() {
        ProbeActivity activity = launch();
        AlertDialog dialog = verificationDialog(StringResources.str_play_services_not_avail);
        // Back down and up are sent to the dialog; because it is not cancelable it must still be
        // showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        pressOk(dialog);
        assertEquals(Uri.parse("market://details?id=com.google.android.gms"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheStoreTheDialogOpensTheWebListing() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https listing is registered as resolvable.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that nothing resolves fails. The market
        // intent therefore cannot start, and the web listing above is opened instead.
        shadowOf(application).checkActivities(true);
        ProbeActivity activity = launch();

        pressOk(verificationDialog(StringResources.str_play_services_not_avail));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeviceWithTestKeysFailsVerification() {
        installPlayServices();
        // The "test-keys" build tag makes verification fail. Exactly one event is recorded: the
        // root detection key, ": ", then the failed-event message.
        ShadowBuild.setTags("test-keys");
        ProbeActivity activity = launch();

        pressOk(verificationDialog(StringResources.str_device_verification_failed));
        assertTrue(activity.isFinishing());
        assertEquals(List.of(application.getString(StringResources.str_root_detection_key) + ": "
                + application.getString(StringResources.str_root_failed_event_message)), activity.events);
        assertFalse(activity.passed);
    }

    @Test
    public void aCleanDevicePasses() {
        installPlayServices();
        // Play services present, release keys and the default network: no dialog, the pass hook
        // fires and no events are reported.
        ShadowBuild.setTags("release-keys");
        ProbeActivity activity = launch();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.passed);
        assertTrue(activity.events.isEmpty());
    }

    @Test
    public void anApiErrorFailsVerification() {
        installPlayServices();
        ShadowBuild.setTags("release-keys");
        // An active network still in the CONNECTING state makes the check report the API failure
        // event instead of passing.
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        ProbeActivity activity = launch();

        assertFalse(activity.passed);
        assertEquals(List.of(application.getString(StringResources.str_root_detection_key) + ": "
                + application.getString(StringResources.str_api_failure)), activity.events);
    }

    @Test
    public void withoutANetworkDetectionIsSkipped() {
        installPlayServices();
        // With no active network there is no dialog, the skip hook fires and verification never
        // passes.
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ProbeActivity activity = launch();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.skipped);
        assertFalse(activity.passed);
    }
}
