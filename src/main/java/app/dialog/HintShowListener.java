/*
 * Handles the choice to show the hint: sets dismiss_me to 1 and hint_show to hint_show, pairing
 * with HintNoShowListener's hint_no_show.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class HintShowListener implements View.OnClickListener{

    public final Context context;

    public HintShowListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "hint_show", "hint_show");
    }
}
