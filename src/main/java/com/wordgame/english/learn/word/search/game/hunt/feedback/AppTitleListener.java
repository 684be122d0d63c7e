/*
 * A Firebase Realtime Database listener whose only effect is a debug log line under
 * Send_message.TAG showing the raw value it receives.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.util.Log;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public class AppTitleListener implements ValueEventListener {

    public final Send_message activity;

    public AppTitleListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Log.d(Send_message.TAG, "app_title: " + snapshot.getValue());
    }
}
