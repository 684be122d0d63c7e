/*
 * Each click flips the Sound int between 0 and 1 and shows a toast. A missing key reads as 0,
 * which this code treats as sound on, so the first click stores 1 and reports that sound is
 * deactivated.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class SoundToggleListener implements View.OnClickListener {
    public final Context context;

    public SoundToggleListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (Dialogs.prefs.getInt(context, "Sound") == 0) {
            Dialogs.prefs.putInt(context,"Sound",1);
            Toast.makeText(context, "Sound Deactivated", Toast.LENGTH_SHORT).show();
        } else {
            Dialogs.prefs.putInt(context,"Sound",0);
            Toast.makeText(context, "Sound Activated", Toast.LENGTH_SHORT).show();
        }
    }
}
