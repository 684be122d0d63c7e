/*
 * A Firebase Realtime Database listener that rebuilds List_Activity's two lists from the "users"
 * snapshot and refreshes its adapter.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

import com.renleren.english.learn.word.search.game.hunt.feedback.List_Activity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Lists every feedback under "users" (name, then message) and lists them again on each change.
 * values keeps their keys.
 */
public class UsersListener implements ValueEventListener {

    public final List_Activity activity;

    public UsersListener(List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Both lists are cleared first, so each change replaces the whole listing instead of
        // adding to it.
        activity.items.clear();
        activity.values.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            FeedbackData data = child.getValue(FeedbackData.class);
            activity.items.add(data.name + "\n" + data.email);
            // items and values grow together, so the text at a position belongs to the key at that
            // same position.
            activity.values.add(child.getKey());
        }
        // Called once both lists are rebuilt, so the adapter never sees them half filled.
        activity.adapter.notifyDataSetChanged();
    }
}
