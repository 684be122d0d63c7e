/*
 * A Runnable that starts MainActivity from the loading page and then finishes that page, so back
 * from the menu does not return to the splash.
 */
package app.wordsearch.english.learn.word.search.game.core;

import android.content.Intent;

import com.renleren.english.learn.word.search.game.hunt.Loading_page;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Ends the splash: opens the main menu and closes the loading page.
 */
public class LoadingDelayTask implements Runnable {

    public final Loading_page activity;

    public LoadingDelayTask(Loading_page activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
