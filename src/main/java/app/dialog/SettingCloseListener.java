/*
 * Closes the settings dialog by writing setting_show and setting dismiss_me to 1.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class SettingCloseListener implements View.OnClickListener{

    public final Context context;

    public SettingCloseListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // The stored value begins with a space, so any comparison against it must include that
        // space.
        Dialogs.prefs.putString(context, "setting_show", " setting_close");
        Dialogs.prefs.putInt(context, "dismiss_me", 1);

    }
}
