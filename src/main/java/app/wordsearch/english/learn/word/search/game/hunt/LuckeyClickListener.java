/*
 * Opens the wheel through LuckyWheelClickListener, then runs processMoreCoinReward, the same check
 * MoreCoinDelayTask repeats, so the more_coin choice is checked right after the wheel opens.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.view.View;

import app.dialog.LuckyWheelClickListener;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * The lucky wheel row of the earn-coins dialog: a wheel opened from there costs 30 coins a spin.
 */
public class LuckeyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LuckeyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new LuckyWheelClickListener(activity).onClick(v);
        activity.processMoreCoinReward();
    }
}
