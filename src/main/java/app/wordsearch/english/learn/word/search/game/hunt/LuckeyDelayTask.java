/*
 * Each run makes exactly one showLuckeyWheel call; repeated checks need the task to be posted
 * again.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Re-checks the lucky wheel 500 ms later, until it closes.
 */
public class LuckeyDelayTask implements Runnable {

    public final MainActivity activity;

    public LuckeyDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLuckeyWheel();
    }
}
