/*
 * Closes the lucky wheel by setting luckeywheel_show to luckeywheel_show_exit and dismiss_me to 1,
 * the same pair SpinWheelListener writes when coins run short.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class  LuckyWheelExitListener implements View.OnClickListener{

    public final Context context;

    public LuckyWheelExitListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putString(context, "luckeywheel_show", "luckeywheel_show_exit");
        Dialogs.prefs.putInt(context, "dismiss_me", 1);
    }
}
