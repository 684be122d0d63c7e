/*
 * Records the WA choice on the more-coins dialog by setting more_coin to more_coin_WA after a
 * debug print, without setting dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class WaClickListener implements View.OnClickListener{

    public final Context context;

    public WaClickListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        System.out.println("=======ttt wa_lay  : ");
        Dialogs.prefs.putString(context, "more_coin", "more_coin_WA");
    }
}
