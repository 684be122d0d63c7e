package app.wordsearch.dialog;

import android.view.View;

public class GridVisibilityUpdater implements Runnable {
        public final GameFragment activity;

        public GridVisibilityUpdater(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // "Grid" is a different key from "GRID"; 0 shows the grid again if it is hidden, any
            // other value hides it. Settings always refresh.
            if (activity.prefs.getInt(activity.getHostActivity(), "Grid") == 0) {
                if (activity.gridHidden) {
                    activity.gridHidden = false;
                    activity.gridLayout.setVisibility(View.VISIBLE);
                }
            } else {
                activity.gridHidden = true;
                activity.gridLayout.setVisibility(View.GONE);
            }

            activity.refreshSettings();
        }
    }
