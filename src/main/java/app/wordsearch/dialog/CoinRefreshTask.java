/*
 * GameFragment.refreshCoins posts this task again with a 500 ms delay, so each run re-reads the
 * more_coin answer until one is stored.
 */
package app.wordsearch.dialog;

/**
 * Runs GameFragment.refreshCoins(), the answer of the more-coins dialog.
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
