/*
 * Checks MainActivity's wiring through Robolectric. Launch must set a gesture-handler root view
 * with a navBarHeight launch property of 48 and hand the React context to the activity. A
 * recreation must hand the context only to the new instance. Activity results must go to the
 * application's callback manager, and configuration changes must be sent out as a broadcast.
 */
package com.dalvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheGestureRootViewAndReachesTheReactContext() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();

        // The first child of the content frame is the React root view set by the activity.
        ReactRootView rootView = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(rootView instanceof RNGestureHandlerEnabledRootView);
        assertEquals(48, rootView.getAppProperties().getInt("navBarHeight"));
        // The context passed to onReactContextReady must have this activity as its current
        // activity.
        assertSame(activity, activity.reactContext.getCurrentActivity());
    }

    @Test
    public void aRecreatedActivityLeavesOnlyTheNewOneListening() {
        ActivityController<ProbeActivity> controller = Robolectric.buildActivity(ProbeActivity.class).setup();
        ProbeActivity first = controller.get();
        // Clearing the first instance's field makes any later delivery to it visible: after
        // recreate it must stay null while the new instance gets a context.
        first.reactContext = null;

        controller.recreate();
        assertNull(first.reactContext);
        assertNotNull(controller.get().reactContext);
    }

    @Test
    public void handsOnActivityResultsAndConfigurationChanges() {
        List<Integer> results = new ArrayList<>();
        CallbackManager callbackManager = MainApplication.getCallbackManager();
        // Replaces the static callbackManager with a lambda that records each request code it
        // receives.
        ReflectionHelpers.setStaticField(MainApplication.class, "callbackManager",
                (CallbackManager) (requestCode, resultCode, data) -> results.add(requestCode));
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The request code must reach the callback manager unchanged.
            controller.get().onActivityResult(64206, Activity.RESULT_OK, new Intent());
            assertEquals(List.of(64206), results);

            Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            // The change must produce a broadcast with action "onConfigurationChanged" and the new
            // Configuration under "newConfig"; only the last broadcast is checked.
            controller.configurationChange(landscape);
            List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            Intent broadcast = broadcasts.get(broadcasts.size() - 1);
            assertEquals("onConfigurationChanged", broadcast.getAction());
            assertEquals(Configuration.ORIENTATION_LANDSCAPE,
                    ((Configuration) broadcast.getParcelableExtra("newConfig")).orientation);
        } finally {
            // Restores the real callback manager even when an assertion fails, so later tests in
            // the same process are not affected.
            ReflectionHelpers.setStaticField(MainApplication.class, "callbackManager", callbackManager);
        }
    }
}
