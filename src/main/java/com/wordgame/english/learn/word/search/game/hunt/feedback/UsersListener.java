package com.wordgame.english.learn.word.search.game.hunt.feedback;

import com.renleren.english.learn.word.search.game.hunt.feedback.List_Activity;
import c.c.e.e.a_2;
import c.c.e.e.q;

/**
 * Lists every feedback under "users" (name, then message) and lists them again on each change.
 * values keeps their keys.
 */
public class UsersListener implements q {

    public final List_Activity activity;

    public UsersListener(List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 snapshot) {
        activity.items.clear();
        activity.values.clear();
        for (a_2 child : snapshot.c()) {
            FeedbackData data = child.a(FeedbackData.class);
            activity.items.add(data.name + "\n" + data.email);
            activity.values.add(child.b());
        }
        activity.adapter.notifyDataSetChanged();
    }
}
