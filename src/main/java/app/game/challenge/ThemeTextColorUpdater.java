/*
 * Resets a cell's letter to its theme's plain colour when run: white for any my_theme other than
 * 0, 1 or 3 and black for those, e.g. 2 gives white and 1 gives black, using the grid's
 * preferences and context.
 */
package app.game.challenge;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;
import com.renleren.english.learn.word.search.game.hunt.R;

public class ThemeTextColorUpdater implements Runnable {

    public final ChallengeGridView grid;
    public final View view;

    public ThemeTextColorUpdater(ChallengeGridView grid, View view) {
        this.grid = grid;
        this.view = view;
    }

    @Override
    public void run() {

        if(!(grid.preferences.getInt(grid.getContext(),"my_theme")==0) && !(grid.preferences.getInt(grid.getContext(),"my_theme")==1)  && !(grid.preferences.getInt(grid.getContext(),"my_theme")==3)) {
            ((TextView) view.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
        }else {
            ((TextView) view.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
        }
    }
}
