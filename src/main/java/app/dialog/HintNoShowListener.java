/*
 * Handles the choice not to show the hint: sets dismiss_me to 1 and hint_show to hint_no_show, the
 * value HintShowListener never writes.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class HintNoShowListener implements View.OnClickListener{
    public final Context context;

    public HintNoShowListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "hint_show", "hint_no_show");
    }
}
