/*
 * Leaves the challenge screen on click, preferring to show the shared reward interstitial first.
 * Without a loaded ad it exits directly: in the "Dailytest_ok" play mode it finishes the activity
 * and opens MainActivity, otherwise it only finishes.
 */
package app.game.challenge;

import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import app.dialog.PolicyDialogs;
import com.google.android.gms.ads.InterstitialAd;

public class NextLevelClickListener implements View.OnClickListener {

    public final ChallengeScreen owner;

    public NextLevelClickListener(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        InterstitialAd ad = PolicyDialogs.rewardAd;
        // If rewardAd exists and has loaded, the exit is handed to NextLevelAdCallback and
        // nothing else happens here.
        if (ad != null && ad.isLoaded()) {
            PolicyDialogs.rewardAd.show();
            PolicyDialogs.rewardAd.setAdListener(new NextLevelAdCallback(this));
            return;
        }
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            // The intent is built from the owner's context before the activity is finished, then
            // started through the owner's launch method.
            Intent intent2 = new Intent(owner.getContext(), MainActivity.class);
            owner.getActivity().finish();

            owner.launch(intent2);
        } else {
            owner.getActivity().finish();
        }
    }
}
