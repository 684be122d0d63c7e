/*
 * Wraps challenge_game_Activity.handleExitShow as a Runnable; the activity is fixed at
 * construction, and each run makes one call to that method, on whatever thread runs it.
 */
package app.game.challenge;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;

/**
 * Wraps handleExitShow in a Runnable so it can be posted and run later.
 */
public class ExitShowCheckRunnable implements Runnable {

    public final challenge_game_Activity activity;

    public ExitShowCheckRunnable(challenge_game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleExitShow();
    }
}
