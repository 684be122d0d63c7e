/*
 * Click listener for one row of Proverb_Activity's list: it shares the text at its fixed position
 * in adapter.items through the activity's shareProverb.
 */
package app.wordsearch.english.learn.word.search.game.core;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;

/**
 * Shares the proverb of one list row.
 */
public class AppShareListener implements View.OnClickListener {

    public final Proverb_Activity.WordAdapter adapter;
    public final int position;

    public AppShareListener(Proverb_Activity.WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row's text is looked up in adapter.items at click time, not when the listener is
        // built.
        adapter.activity.shareProverb(adapter.items.get(position));
    }
}
