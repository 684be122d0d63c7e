/*
 * A click handler that reads Send_message's name and message fields as strings when clicked and
 * passes them to its static sendFeedback.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;

public class SendClickListener implements View.OnClickListener {

    public final Send_message activity;

    public SendClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The texts are read when clicked, so the call gets what is typed at that moment.
        Send_message.sendFeedback(activity, activity.nameInput.getText().toString(), activity.messageInput.getText().toString());
    }
}
