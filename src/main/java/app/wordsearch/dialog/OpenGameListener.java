/*
 * On click, dismisses the dialog and saves the game type to preferences, along with the grid size
 * for the four named levels. It then finishes the host activity and launches relax_game_Activity.
 */
package app.wordsearch.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

public class OpenGameListener implements View.OnClickListener {
        public final GameFragment activity;
        public final Dialog dialog;

        public OpenGameListener(GameFragment activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Only the four level types write GRID; any other type, such as a category game,
            // leaves the earlier GRID value in place.
            if (activity.gameType.equals("Beginner Word Search") || activity.gameType.equals("Easy Word Search")
                    || activity.gameType.equals("Medium Word Search") || activity.gameType.equals("Hard Word Search") ) {
                activity.prefs.putInt(activity.getHostContext(), "GRID", activity.gridSize); }
            activity.prefs.putString(activity.getHostActivity(), "game_type",activity.gameType  );
            Intent intent = new Intent(activity.getHostActivity(), relax_game_Activity.class);
            // The host is finished before launchActivity starts the new game, so the new activity
            // replaces it rather than stacking on it.
            activity.getHostActivity().finish();

            activity.launchActivity(intent);

        }
    }
