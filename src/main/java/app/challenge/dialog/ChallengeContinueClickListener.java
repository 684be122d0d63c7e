/*
 * Dismisses the dialog it was given when the continue button is clicked; only that dialog changes,
 * so the round and its stored progress stay as they were.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class ChallengeContinueClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ChallengeContinueClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Leaves all finish flags unchanged, so the challenge stays completed.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
