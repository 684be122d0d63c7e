/*
 * Sets the letter colour of one grid cell from the my_theme preference, applying it to the
 * lbl_char TextView inside the cell view.
 */
package app.wordsearch.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

public class ThemeColorUpdater implements Runnable {
    public final WordsearchGridView gridView;
        public final View cellView;

        /**
         * The cell view must contain a view with id lbl_char that is a TextView; otherwise the
         * cast in run() fails.
         */
        public ThemeColorUpdater(WordsearchGridView gridView, View cellView) {
            this.gridView = gridView;
            this.cellView = cellView;
        }

        @Override
        public void run() {
            // Themes 0, 1 and 3 give black letters; every other value, including 2, gives white.
            if (gridView.preferences.getInt(gridView.getContext(), "my_theme") == 0 || gridView.preferences.getInt(gridView.getContext(), "my_theme") == 1 || gridView.preferences.getInt(gridView.getContext(), "my_theme") == 3) {
                ((TextView) cellView.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
            } else {
                ((TextView) cellView.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
            }
        }
    }
