/*
 * The fragment is fixed at construction, so the lucky wheel refresh always targets that instance,
 * however late the task runs.
 */
package app.wordsearch.dialog;

/**
 * Defers GameFragment.refreshLuckyWheel() to whatever runs this Runnable.
 */
public class RefreshLayoutTask implements Runnable {
        public final GameFragment activity;

        public RefreshLayoutTask(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.refreshLuckyWheel();
        }
    }
