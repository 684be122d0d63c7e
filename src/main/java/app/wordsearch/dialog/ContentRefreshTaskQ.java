package app.wordsearch.dialog;

/**
 * Despite the name, this runs refreshCoins(), not refreshContent().
 */
public class ContentRefreshTaskQ implements Runnable {
        public final GameFragment activity;

        public ContentRefreshTaskQ(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.refreshCoins();
        }
    }
