package app.game.challenge;

import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import app.dialog.PolicyDialogs;
import c.c.b.b.a.i_2;

public class NextLevelClickListener implements View.OnClickListener {

    public final ChallengeScreen owner;

    public NextLevelClickListener(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        i_2 ad = PolicyDialogs.rewardAd;
        // If rewardAd exists and its a() returns true, the exit is handed to RetryAdCallback and
        // nothing else happens here.
        if (ad != null && ad.a()) {
            PolicyDialogs.rewardAd.a.c();
            PolicyDialogs.rewardAd.a(new RetryAdCallback(this));
            return;
        }
        // Otherwise exit at once: "Dailytest_ok" reopens MainActivity, and other modes only
        // finish.
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent2 = new Intent(owner.getContext(), MainActivity.class);
            owner.getActivity().finish();

            owner.launch(intent2);
        } else {
            owner.getActivity().finish();
        }
    }
}
