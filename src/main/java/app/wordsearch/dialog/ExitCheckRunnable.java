/*
 * Lets handleExit of a relax_game_Activity be posted and run later. The constructor only stores
 * the activity, and each run calls handleExit once, so posting the same runner twice calls it
 * twice.
 */
package app.wordsearch.dialog;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

/**
 * Runnable that calls handleExit() on a relax_game_Activity
 */
public class ExitCheckRunnable implements Runnable {
    /**
     * Held until run() executes, so a posted runner keeps the activity reachable until then.
     */
    public final relax_game_Activity activity;

    /**
     * Create an ExitCheckRunnable with a relax_game_Activity
     * @param context Activity to run on
     */
    public ExitCheckRunnable(relax_game_Activity context) {
         activity = context;
    }

    /**
     * Run the handleExit() method on the activity
     */
    @Override
    public void run() {
        activity.handleExit();
    }
}
