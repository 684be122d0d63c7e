/*
 * A click handler for a view in Send_message; it keeps the activity only to call its
 * onBackPressed.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;

/**
 * Close leaves the way back does: to the main menu.
 */
public class CloseListener implements View.OnClickListener {

    public final Send_message activity;

    public CloseListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
