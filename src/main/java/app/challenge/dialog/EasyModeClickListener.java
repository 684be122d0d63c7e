/*
 * Handles a tap on the easy choice in a ChallengeFragment dialog. It stores the Easy Word Search
 * game type and a GRID of 9 through gameStore, sets selectedLevel to "go_game", and then closes
 * the dialog.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class EasyModeClickListener implements View.OnClickListener {
    public final ChallengeFragment fragment;
    public final Dialog dialog;

    public EasyModeClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.gameStore.putString(fragment.getActivity(), "game_type", "Easy Word Search");
        fragment.selectedLevel = "go_game";
        fragment.gameStore.putInt(fragment.getActivity(), "GRID", 9);
        dialog.dismiss();
    }
}
