/*
 * Reacts to the closing of an ad: owner.owner is the ChallengeScreen behind the
 * NextLevelClickListener. In daily-test mode it ends the hosting activity and starts MainActivity
 * through that screen's launch; in any other mode it only ends the activity, which returns the
 * player to the screen below it.
 */
package app.game.challenge;

import android.content.Intent;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * When onAdClosed() is invoked, this runs the same exit as NextLevelClickListener. In "Dailytest_ok" mode
 * it returns to MainActivity; otherwise it only finishes.
 */
public class NextLevelAdCallback extends AdListener {

    public final NextLevelClickListener owner;

    public NextLevelAdCallback(NextLevelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent2 = new Intent(owner.owner.getContext(), MainActivity.class);
            // finish only schedules the activity's end, so the fragment is still attached when
            // launch starts MainActivity on the next line.
            owner.owner.getActivity().finish();
            owner.owner.launch(intent2);
        } else {
            owner.owner.getActivity().finish();
        }
    }
}
