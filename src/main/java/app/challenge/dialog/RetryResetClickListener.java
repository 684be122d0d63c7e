/*
 * Resets progress for whatever game type was last saved under game_type. The four relax names map
 * to their word-size ranges, and their relax_table rows get is_finish set back to 0. Any other
 * value is taken as a topic, and the topics_table rows of the saved category_name are cleared
 * instead. The dialog closes afterwards.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class RetryResetClickListener implements View.OnClickListener {
    public final RelaxGameTypeFragment fragment;
    public final Dialog dialog;

    public RetryResetClickListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String type = fragment.prefs.getString(fragment.getActivity(), "game_type");
        if (type.equals("Beginner Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish='0'  where word_size IN (3,4)");
        } else if (type.equals("Easy Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (5,6)");
        } else if (type.equals("Medium Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (7,8)");
        } else if (type.equals("Hard Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (9,10,11,12)");
        } else {
            String categoryName = fragment.prefs.getString(fragment.getActivity(), "category_name");
            // The category name is passed as a bound argument, so a name containing quotes can't
            // break the SQL text.
            fragment.database.execSQL("update topics_table set is_finish=0  where category=?", new Object[]{categoryName});
        }
        dialog.dismiss();
    }
}
