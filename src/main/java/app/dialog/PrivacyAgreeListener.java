/*
 * Agree-button handler for the first-run terms dialog. It stores first_time_privacy, with its own
 * name as the value, and then dismisses the dialog it was given.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class PrivacyAgreeListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public PrivacyAgreeListener(Context context, Dialog dialog) {
        this.context = context;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // commit finishes before dismiss runs, so the flag is already saved by the time the dialog
        // is gone.
        PolicyDialogs.prefs.putString(context, "first_time_privacy", "first_time_privacy");
        dialog.dismiss();
    }
}
