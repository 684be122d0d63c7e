package app.wordsearch.dialog;

/**
 * Despite the name, this runs refreshCoins(), not refreshContent().
 */
public class CoinRefreshTask implements Runnable {
        public final GameFragment activity;

        public CoinRefreshTask(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.refreshCoins();
        }
    }
