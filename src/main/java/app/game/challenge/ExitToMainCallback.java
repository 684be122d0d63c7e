/*
 * Runs when an ad closes: it drops pending work on the shared game handler, then leaves the game
 * screen, going to MainActivity in the "Dailytest_ok" play mode and only finishing otherwise.
 */
package app.game.challenge;

import android.content.Intent;
import android.os.Handler;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.google.android.gms.ads.AdListener;

public class ExitToMainCallback extends AdListener {

    public final challenge_game_Activity activity;

    public ExitToMainCallback(challenge_game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Handler handler = ChallengeScreen.gameHandler;
        if (handler != null) {
            // Passing null removes all callbacks and messages, so queued game work cannot fire
            // after the screen closes.
            handler.removeCallbacksAndMessages(null);
        }
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.finish();
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }
}
