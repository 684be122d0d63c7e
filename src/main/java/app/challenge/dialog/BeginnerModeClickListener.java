/*
 * Handles a tap on the beginner choice in a ChallengeFragment dialog. It stores a game_type text
 * and a GRID of 7 through the fragment's gameStore, sets selectedLevel to "go_game", and then
 * closes the dialog.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class BeginnerModeClickListener implements View.OnClickListener {
    public final ChallengeFragment fragment;
    public final Dialog dialog;

    public BeginnerModeClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.gameStore.putString(fragment.getActivity(), "game_type", "Beginer Word Search");
        fragment.selectedLevel = "go_game";
        fragment.gameStore.putInt(fragment.getActivity(), "GRID", 7);
        dialog.dismiss();
    }
}
