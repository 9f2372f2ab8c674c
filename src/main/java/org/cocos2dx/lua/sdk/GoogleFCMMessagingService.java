/*
 * Handles Firebase Cloud Messaging callbacks: each refreshed token goes to SDKHelper.uploadToken,
 * and each incoming message becomes a local notification that opens AppActivity. onMessageReceived
 * takes the title and body from remoteMessage.w() when that value and its a() are present, and
 * otherwise reads the title and body entries of remoteMessage.v(). sendNotification then builds
 * the notification on a fixed channel, creating that channel first on Android O and later. The
 * sent, send-error and deleted-message callbacks only call the base class.
 */
package org.cocos2dx.lua.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.h;

import com.flowerzone.dny.friendpower.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.h0;

import org.cocos2dx.lua.AppActivity;

public class GoogleFCMMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
    }

    @Override
    public void onNewToken(String token) {//need to upload token to server
        Log.d("GoogleFCMMessaging", "Refreshed token: " + token);
        super.onNewToken(token);
        // Runs after the base method for every token the service reports.
        SDKHelper.uploadToken(token);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(h0 remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("GoogleFCMMessaging", "onMessageReceived:" + remoteMessage);

        //创建通知
        if(remoteMessage.w() != null && remoteMessage.w().a() != null)
        {
            sendNotification(getApplicationContext(),remoteMessage.w().c(),remoteMessage.w().a());
        }else{
            // Falls back to the entries stored under the keys title and body.
            sendNotification(getApplicationContext(),remoteMessage.v().get("title"),remoteMessage.v().get("body"));
        }
    }

    private void sendNotification(Context context, String title, String body){

        // The same id serves both the channel created below and the builder, so the notification
        // is posted to that channel.
        final String channelId = "11019";
        final String channelName = "notification";

        Intent intent = new Intent(context, AppActivity.class);
        // If AppActivity is already in the task, the activities above it are cleared instead of a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        h.e_2 builder = new h.e_2(this, channelId)
                .x(title)
                .u(R.mipmap.ic_launcher)
                .k(title)
                .j(body)
                .f(true)
                .v(defaultSoundUri)
                .i(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26, so older devices skip this step; creating a
        // channel that already has this id again does not fail, which is why it can run on every
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(0, builder.b());
    }
}
