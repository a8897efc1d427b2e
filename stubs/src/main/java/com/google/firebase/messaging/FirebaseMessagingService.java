// Stand-in for Firebase Cloud Messaging's service: FCM can't be reached here and its SDK won't start without Google's
// service configuration. Only the members the app calls. Messages reach it through onMessageReceived, as FCM would
// deliver them (a test or a tool calls it with a RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
