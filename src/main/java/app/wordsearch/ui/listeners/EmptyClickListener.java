/*
 * Gives a view a click listener that does nothing; the activity argument is neither stored nor
 * used.
 */
package app.wordsearch.ui.listeners;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(MainActivity activity) { }

    @Override
    public void onClick(View v) {
        // No action on click
    }
}
