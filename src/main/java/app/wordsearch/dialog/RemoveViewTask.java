/*
 * When run, removes the given cell TextView from the board layout held in GameFragment's static
 * field, acting on whichever board that field holds at that moment.
 */
package app.wordsearch.dialog;

import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

public class RemoveViewTask implements Runnable {
        public final TextView cellView;

        public RemoveViewTask(WordsearchGridView gridView, TextView cellView) {
            this.cellView = cellView;
        }

        @Override
        public void run() {GameFragment.boardLayout.removeView(cellView);
        }
}
