package app.wordsearch.ui.listeners;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;
import c.c.b.b.a.b_2;

/**
 * Closes the proverb screen when a() is invoked.
 */
public class FinishActivityCallback extends b_2 {

    public final Proverb_Activity activity;

    public FinishActivityCallback(Proverb_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }
}
