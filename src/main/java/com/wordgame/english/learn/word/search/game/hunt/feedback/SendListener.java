package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.util.Log;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;
import c.c.e.e.a_2;
import c.c.e.e.q;

/**
 * Logs the feedback stored under the activity's key.
 */
public class SendListener implements q {

    public final Send_message activity;

    public SendListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 snapshot) {
        FeedbackData data = snapshot.a(FeedbackData.class);
        if (data != null) {
            Log.d(Send_message.TAG, "Feedback stored: " + data.name + ", " + data.email);
        }
    }
}
