/*
 * Extends AdListener overriding only onAdClosed, so other ad events keep the inherited behaviour;
 * it holds the proverb activity to finish.
 */
package app.wordsearch.ui.listeners;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * Closes the proverb screen when onAdClosed() is invoked.
 */
public class FinishActivityCallback extends AdListener {

    public final Proverb_Activity activity;

    public FinishActivityCallback(Proverb_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
