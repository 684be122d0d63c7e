/*
 * Handles the exit dialog's YES button by writing flags only: dismiss_me becomes 1 and exit_show
 * becomes exit_show_yes, and no view is touched here.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ExitYesListener implements View.OnClickListener{
    public final Context context;

    public ExitYesListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Action on Pressing YES Button ....
        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "exit_show", "exit_show_yes");

    }
}
