/*
 * Dismisses the RelaxGameTypeFragment retry dialog from its continue area, which resetLevel
 * relabels Cancel, so no progress is reset.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class ContinueClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ContinueClickListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
