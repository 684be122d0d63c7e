/*
 * Wraps GameFragment.refreshContent() in a Runnable so the refresh can be posted and run later.
 */
package app.wordsearch.dialog;

public class ContentRefreshTask implements Runnable {
        public final GameFragment activity;

        public ContentRefreshTask(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.refreshContent();
        }
    }
