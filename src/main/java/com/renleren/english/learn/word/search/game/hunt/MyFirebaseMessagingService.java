/*
 * Firebase messaging service that logs the sender of each received message at error level and does
 * nothing when a new registration token is issued.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
    }

    @Override
    public void onNewToken(String token)
    {
    }
}
