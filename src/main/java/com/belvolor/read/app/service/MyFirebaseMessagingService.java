/*
 * Turns Firebase Cloud Messaging callbacks into background work and system notifications. A
 * message with a data payload enqueues a one-off MyWorker through WorkManager. A message with a
 * notification payload has its title, its body and the data's novelId copied into a
 * NotificationInfo, which showNotification posts with a tap intent that opens MainActivity
 * carrying that entity. One message can carry both payloads, and then both branches run.
 * Notification ids come from a static counter shared by every instance, while showNotification
 * takes an explicit id, so TimerService can post through it with its own id.
 */
package com.belvolor.read.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.core.app.NotificationCompat;

import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static, so ids keep counting across service instances. It is atomic because callbacks may
     * arrive on more than one thread, and getAndIncrement still hands each message its own id.
     */
    public static final AtomicInteger notificationIdCounter = new AtomicInteger();

    @Override
    public void onCreate() {
        super.onCreate();
        // Ids start at 1 when the first service is created and run on across later ones, so no
        // message replaces an older notification still on screen. Id 0 is never reached, which
        // leaves it to TimerService.
        notificationIdCounter.compareAndSet(0, 1);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // The work is queued even when the message also has a notification payload, so one
            // message can both schedule MyWorker and post a notification.
            enqueueWorker();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getData());

            // getData() is passed as well because the novelId used by the tap intent travels in
            // the data map, not in the notification payload.
            handleNotification(getBaseContext(), remoteMessage.getNotification(), remoteMessage.getData());
        }
    }

    /**
     * Called when the registration token is refreshed.
     *
     * @param token new token
     */
    @Override
    public void onNewToken(String token) {
        Logger.i("MyFirebaseMsgService", "Refreshed token received");

        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    public final void enqueueWorker() {
        OneTimeWorkRequest myWork =
                new OneTimeWorkRequest.Builder(MyWorker.class)
                        .build();
        // beginWith(...).enqueue() runs a one-request chain with no constraints, so each data
        // message adds a separate MyWorker run.
        WorkManager.getInstance(this).beginWith(myWork).enqueue();
    }

    public final void handleNotification(Context context, RemoteMessage.Notification notification, Map<String, String> data) {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.title = notification.getTitle();
        notificationInfo.content = notification.getBody();
        // If the data map has no "novelId" key, Map.get returns null and the notification is still
        // posted, just without a novel id.
        notificationInfo.novelId = data.get("novelId");
        // Returns the current value and then increments it, so the first message after onCreate
        // gets id 1, the next gets 2, and so on.
        int notificationId = notificationIdCounter.getAndIncrement();
        Logger.d("atomicInteger.getAndIncrement():%s", notificationId);
        showNotification(context, notificationInfo, notificationId);
    }

    public void showNotification(Context context, NotificationInfo notificationInfo, int notificationId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra-notification-entity", notificationInfo);
        // Using the notification id as the request code gives each notification its own
        // PendingIntent. With one shared code, a later notification's intent could replace the
        // extras of an earlier one. FLAG_ONE_SHOT lets each intent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setContentTitle(notificationInfo.title);
        notificationBuilder.setContentText((CharSequence) notificationInfo.content);
        // Auto-cancel removes the notification when the user taps it, so the one-shot intent is
        // not left behind on screen.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists does not add a second one, so calling this
            // for every notification is harmless.
            notificationManager.createNotificationChannel(channel);
        }

        // Posting with an id already on screen replaces that notification. This is why
        // TimerService's fixed id 0 overwrites only its own earlier reminder.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Does nothing with the refreshed token.
     *
     * @param token The new token.
     */
    public final void sendRegistrationToServer(String token) {
    }
}
