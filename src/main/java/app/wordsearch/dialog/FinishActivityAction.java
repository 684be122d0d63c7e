package app.wordsearch.dialog;

import com.google.android.gms.ads.AdListener;

import android.os.Handler;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

/**
 * Clears the pending callbacks and messages of the GameFragment handler,
 * then finishes the activity.
 */
public class FinishActivityAction extends AdListener {
    public final relax_game_Activity activity;

    /**
     * Construct a FinishActivityAction with a relax_game_Activity
     * @param context Activity to run on
     */
    public FinishActivityAction(relax_game_Activity context) {
        super();
        activity = context;
    }

    /**
     * Clear the game handler, then finish the Activity
     */
    @Override
    public void onAdClosed() {
        // The static handler may be unset, hence the null check. Passing null removes every
        // pending callback and message, so none of them runs after finish().
        Handler handler = GameFragment.handler;
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
        activity.finish();
    }
}
