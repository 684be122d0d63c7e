// Stands in for the push-messaging SDK's service: each message it is started with goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Any intent becomes a message here, whatever its action, unlike the push-messaging
            // SDK's service.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token. */
    public void onNewToken(String token) {
    }
}
