/*
 * Records the G+ choice on the more-coins dialog by setting more_coin to more_coin_G+; unlike the
 * close button, it leaves dismiss_me unset.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class GPlusClickListener implements View.OnClickListener{
    public final Context context;

    public GPlusClickListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putString(context, "more_coin", "more_coin_G+");

    }
}
