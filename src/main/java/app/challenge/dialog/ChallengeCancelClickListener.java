/*
 * Dismisses the dialog it was built with whenever the close icon is clicked; the dialog is fixed
 * at construction, and no other game state changes.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class ChallengeCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ChallengeCancelClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Close icon. Like Cancel, it resets no progress.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
