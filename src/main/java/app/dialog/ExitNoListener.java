/*
 * Handles the exit dialog's NO button: a click only writes flags, setting dismiss_me to 1 and
 * exit_show to exit_show_no, and changes no view itself.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ExitNoListener implements View.OnClickListener{

    public final Context context;

    public ExitNoListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Action on Pressing NO Button ....
        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "exit_show", "exit_show_no");
    }
}
