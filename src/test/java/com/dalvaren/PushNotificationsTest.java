/*
 * Exercises CustomFirebaseMessagingService and MainActivity together. A data message must produce
 * one notification on the app's channel whose tap opens MainActivity with the full data as JSON in
 * "pnData". MainActivity must then store in PreferenceStore the latest non-empty "pnData" it is
 * launched or re-launched with.
 */
package com.dalvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.core.StringResources;

import com.galberia.services.PreferenceStore;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private Notification receive(Map<String, String> data) {
        // Each call starts a new service and expects exactly one notification in total, so it is
        // used once per test.
        Robolectric.setupService(CustomFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        List<Notification> notifications = shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    private static Intent launchIntent(Notification notification) {
        // The shadow of the notification's PendingIntent returns the Intent it wraps.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheApp() throws JSONException {
        Notification notification = receive(Map.of("title", "Order ready", "body", "Pick it up at the counter", "orderId", "42"));

        assertEquals(application.getString(StringResources.notification_channel_id), notification.getChannelId());
        assertEquals("Order ready", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pick it up at the counter", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.getLargeIcon());
        Intent intent = launchIntent(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject pnData = new JSONObject(intent.getStringExtra("pnData"));
        // All three entries are carried, title and body included, and not just the custom orderId.
        assertEquals(3, pnData.length());
        assertEquals("42", pnData.getString("orderId"));
    }

    @Test
    public void theAppKeepsTheLatestPushPayload() {
        Intent intent = launchIntent(receive(Map.of("title", "Hello", "body", "First")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        PreferenceStore store = PreferenceStore.getInstance(controller.get());
        // The launch stores the extra exactly as it arrived.
        assertEquals(intent.getStringExtra("pnData"), store.getString("pnData"));

        // newIntent delivers to the running activity, and a non-empty pnData replaces the stored
        // value.
        controller.newIntent(new Intent(application, MainActivity.class).putExtra("pnData", "{\"body\":\"Second\"}"));
        assertEquals("{\"body\":\"Second\"}", store.getString("pnData"));
        // An empty pnData leaves the previous value in place.
        controller.newIntent(new Intent(application, MainActivity.class).putExtra("pnData", ""));
        assertEquals("{\"body\":\"Second\"}", store.getString("pnData"));

        store.remove("pnData");
        // Once removed, the key reads back as null.
        assertNull(store.getString("pnData"));
    }
}
