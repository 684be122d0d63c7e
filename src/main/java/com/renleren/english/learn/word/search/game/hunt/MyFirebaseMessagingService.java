package com.renleren.english.learn.word.search.game.hunt;

import android.util.Log;

import c.c.e.l.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void a(b_2 remoteMessage)
    {
        // Only the "from" value is logged; the message is not otherwise handled.
        Log.e(TAG, "From: " + remoteMessage.a.getString("from"));
    }

    @Override
    public void b(String token)
    {
    }
}
