/*
 * Records an accepted time prompt: it sets dismiss_me to 1 and stores time_show under time_show.
 * It does not close any dialog itself.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class TimeShowListener implements View.OnClickListener {
    public final Context context;

    public TimeShowListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Dialogs.prefs.putInt(context,"dismiss_me",1);
        Dialogs.prefs.putString(context,"time_show","time_show");
    }
}
