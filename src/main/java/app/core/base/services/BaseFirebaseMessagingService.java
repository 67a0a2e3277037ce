/*
 * For each incoming push message, this makes sure the notification channel exists and then posts a
 * notification. The title and text come from the "title" and "body" data entries, and the tap
 * opens the subclass's launch intent with every data entry as JSON. Subclasses supply that intent
 * and the icon resource, which serves as both the small and the large icon.
 */
package app.core.base.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import app.core.StringResources;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

/**
 * Shows each push message as a notification that opens getLaunchIntent() with the message data,
 * as JSON, in the "pnData" extra.
 */
public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService {

    protected abstract Intent getLaunchIntent();

    protected abstract int getLargeIconResource();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        NotificationManager manager = getSystemService(NotificationManager.class);
        String channelId = getString(StringResources.notification_channel_id);
        // The channel is created only when it is absent, so the first message fixes its name and
        // importance and later messages reuse it.
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(StringResources.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The current time, truncated to int, is both the notification id and the PendingIntent
        // request code. Messages received in different milliseconds therefore get separate
        // notifications and separate pending intents. Two messages in the same millisecond would
        // share an id.
        int id = (int) System.currentTimeMillis();
        // Every data entry goes into the JSON, title and body included; three entries give a JSON
        // object of length 3.
        Intent intent = getLaunchIntent().putExtra("pnData", new JSONObject(data).toString());
        PendingIntent contentIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The same resource is set as the small icon and decoded into a bitmap for the large icon.
        Notification notification = new Notification.Builder(this, channelId)
                .setSmallIcon(getLargeIconResource())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), getLargeIconResource()))
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }
}
