/*
 * Resets the finish flags in the game database for the current game type, dismisses the dialog and
 * restarts the game. The four level types clear relax_table rows by word length. Any other type is
 * treated as a category and clears the topics_table rows for the stored category_name.
 */
package app.wordsearch.dialog;

import android.app.Dialog;
import android.view.View;

public class RetryGameListener implements View.OnClickListener {
        public final GameFragment activity;
        public final Dialog dialog;

        public RetryGameListener(GameFragment activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {


            // The game type is read again from preferences rather than taken from the field, and
            // it overwrites the field.
            activity.gameType = (activity.prefs.getString(activity.getHostActivity(), "game_type"));
            if (activity.gameType.equals("Beginner Word Search")) {
                // Each level covers a range of word lengths: Beginner 3 to 4, Easy 5 to 6, Medium
                // 7 to 8 and Hard 9 to 12.
                activity.database.execSQL("update relax_table set is_finish='0'  where word_size IN (3,4)");
            } else if (activity.gameType.equals("Easy Word Search")) {
                activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (5,6)");
            } else if (activity.gameType.equals("Medium Word Search")) {
                activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (7,8)");
            } else if (activity.gameType.equals("Hard Word Search")) {
                activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (9,10,11,12)");
            } else {
                activity.categoryName = (activity.prefs.getString(activity.getHostActivity(), "category_name"));
                // The category is passed as a bound argument; String.valueOf turns a null name
                // into the text "null".
                activity.database.execSQL("update topics_table set is_finish=0  where category=?",
                        new Object[]{String.valueOf(activity.categoryName)});
            }

            dialog.dismiss();
            System.out.println("=====-----===hhh collect_data()======retry_game() retry_lay : " + activity.prefs.getString(activity.context, "scoreboard"));
            // execSQL runs synchronously, so restartGame starts only after the reset statement has
            // completed.
            activity.restartGame();

        }
    }
