package app.wordsearch.dialog;

import android.view.View;

import app.dialog.PolicyDialogs;

public class ExitClickListener implements View.OnClickListener {
        public final GameFragment activity;

        public ExitClickListener(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The host finishes at once unless rewardAd is non-null and has loaded; then
            // ExitAdCallback finishes it.
            if (PolicyDialogs.rewardAd != null && PolicyDialogs.rewardAd.isLoaded() ) {
                PolicyDialogs.rewardAd.show();
                PolicyDialogs.rewardAd.setAdListener(new ExitAdCallback(this));
            } else {
                activity.getHostActivity().finish();
            }
        }
    }
