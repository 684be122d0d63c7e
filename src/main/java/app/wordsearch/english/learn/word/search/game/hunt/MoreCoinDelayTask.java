/*
 * Each run makes one processMoreCoinReward call, the same entry point LuckeyClickListener calls
 * directly after opening the wheel.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Re-checks the "more_coin" choice 500 ms later.
 */
public class MoreCoinDelayTask implements Runnable {

    public final MainActivity activity;

    public MoreCoinDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.processMoreCoinReward();
    }
}
