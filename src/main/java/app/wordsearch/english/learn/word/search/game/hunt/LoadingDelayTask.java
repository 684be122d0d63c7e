/*
 * A Runnable that finishes the given MainActivity each time it runs; any delay comes from whoever
 * posts it.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Closes the app once the loading page has shown on exit.
 */
public class LoadingDelayTask implements Runnable {

    public final MainActivity activity;

    public LoadingDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
