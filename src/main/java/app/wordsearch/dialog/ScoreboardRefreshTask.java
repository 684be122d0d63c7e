/*
 * Wraps GameFragment.refreshScoreboard() as a Runnable, so the scoreboard refresh can be deferred
 * and run by whoever executes it.
 */
package app.wordsearch.dialog;

public class ScoreboardRefreshTask implements Runnable {
        public final GameFragment activity;

        public ScoreboardRefreshTask(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.refreshScoreboard();
        }
    }
