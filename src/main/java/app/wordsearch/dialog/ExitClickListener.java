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
            // The host finishes at once unless rewardAd is non-null and a() returns true; then
            // ExitAdCallback finishes it.
            if (PolicyDialogs.rewardAd != null && PolicyDialogs.rewardAd.a() ) {
                PolicyDialogs.rewardAd.a.c();
                PolicyDialogs.rewardAd.a(new ExitAdCallback(this));
            } else {
                activity.getHostActivity().finish();
            }
        }
    }
