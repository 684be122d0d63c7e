/*
 * A click handler on Send_message that opens List_Activity, where UsersListener lists every stored
 * feedback.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.feedback.List_Activity;
import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;

public class NextListener implements View.OnClickListener {

    public final Send_message activity;

    public NextListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the activity as the Context, so the new screen starts from the feedback screen.
        activity.startActivity(new Intent(activity, List_Activity.class));
    }
}
