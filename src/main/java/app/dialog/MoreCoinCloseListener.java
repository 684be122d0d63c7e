/*
 * Closes the more-coins dialog by setting dismiss_me to 1 and more_coin to more_coin_close; the
 * G+, WA, reward and wheel listeners set more_coin without dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class MoreCoinCloseListener implements View.OnClickListener{
    public final Context context;

    public MoreCoinCloseListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "more_coin", "more_coin_close");
    }
}
