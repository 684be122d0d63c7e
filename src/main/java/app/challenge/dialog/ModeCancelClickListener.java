/*
 * Dismisses a ChallengeFragment dialog without writing any game type, grid size or selected level,
 * unlike the three mode listeners.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class ModeCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ModeCancelClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
