/*
 * Records the reward choice on the more-coins dialog by setting more_coin to more_coin_reward,
 * without setting dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class RewardClickListener implements View.OnClickListener{
    public final Context context;

    public RewardClickListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putString(context, "more_coin", "more_coin_reward");
    }
}
