/*
 * Closes the retry dialog that RelaxGameTypeFragment.resetLevel builds, from its close icon,
 * without changing any stored progress or preferences.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
