/*
 * Opens the lucky wheel from the more-coins menu by writing flags: more_coin becomes more_coin_LW,
 * and morecoin_wheel marks the spin so SpinWheelListener charges 30 coins for it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class LuckyWheelClickListener implements View.OnClickListener{

    public final Context context;

    public LuckyWheelClickListener(Context context){
        this.context = context;
    }


    @Override
    public void onClick(View v) {

        Dialogs.prefs.putString(context, "morecoin_wheel", "morecoin_wheel");
        Dialogs.prefs.putString(context, "more_coin", "more_coin_LW");
    }
}
