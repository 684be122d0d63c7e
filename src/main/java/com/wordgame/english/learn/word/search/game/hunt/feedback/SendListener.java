/*
 * A Firebase Realtime Database listener that turns the snapshot into FeedbackData and writes a
 * debug line under Send_message.TAG.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.util.Log;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Logs the feedback stored under the activity's key.
 */
public class SendListener implements ValueEventListener {

    public final Send_message activity;

    public SendListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Maps the snapshot's children onto FeedbackData by field name.
        FeedbackData data = snapshot.getValue(FeedbackData.class);
        // A snapshot with no data gives null, and nothing is logged.
        if (data != null) {
            Log.d(Send_message.TAG, "Feedback stored: " + data.name + ", " + data.email);
        }
    }
}
