/*
 * Flips the Grid flag between 0 and 1 on each click and shows a short toast naming the new state.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class GridToggleListener implements View.OnClickListener{

    public final Context context;

    public GridToggleListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // 0 counts as active: it becomes 1 with a Deactivated toast, while 1 or any other value
        // resets to 0 and reports Activated.
        if (Dialogs.prefs.getInt(context, "Grid") == 0) {

            Dialogs.prefs.putInt(context, "Grid", 1);

            Toast.makeText(context, "Gride Deactivated", Toast.LENGTH_SHORT).show();
        } else {

            Dialogs.prefs.putInt(context, "Grid", 0);

            Toast.makeText(context, "Gride Activated", Toast.LENGTH_SHORT).show();
        }
    }
}
