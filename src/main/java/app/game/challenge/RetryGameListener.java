/*
 * Restarts the challenge after a dialog choice: it dismisses the dialog, saves the current grid
 * size and game type, and opens a fresh challenge_game_Activity in place of the current one.
 */
package app.game.challenge;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;

public class RetryGameListener implements View.OnClickListener {

    public final ChallengeScreen owner;
    public final Dialog dialog;

    public RetryGameListener(ChallengeScreen owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The grid size and game type are stored through prefs before the activity is
        // restarted.
        owner.prefs.putInt(owner.getContext(), "GRID", owner.gridSize);
        owner.prefs.putString(owner.getActivity(), "game_type", owner.gameType);
        // Only logs the stored scoreboard value to standard output.
        System.out.println("=====-----===hhh collect_data()======retry_game() continue_lay : " + owner.prefs.getString(owner.appContext, "scoreboard"));
        Intent intent = new Intent(owner.getActivity(), challenge_game_Activity.class);
        // The current activity finishes before the new instance is launched, so the challenge
        // screen is replaced rather than stacked.
        owner.getActivity().finish();
        owner.launch(intent);
    }
}
