/*
 * Fills Proverb_Activity's list with every proverb whose words begin with the tapped grid text,
 * then switches the activity to its list view. The query reuses the activity's cursor field and
 * closes it afterwards, even if reading fails.
 */
package app.wordsearch.english.learn.word.search.game.core;

import android.database.Cursor;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;

/**
 * A letter of the grid: lists the proverbs that start with it.
 */
public class GridItemListener implements View.OnClickListener {

    public final Proverb_Activity.WordAdapter adapter;
    public final int position;

    public GridItemListener(Proverb_Activity.WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Proverb_Activity activity = adapter.activity;
        // The three lists are parallel, as in ShowFavoritesListener.
        activity.listItems.clear();
        activity.favoriteFlags.clear();
        activity.ids.clear();
        try {
            // The tapped text plus "%" makes a LIKE prefix match, so "A" matches every proverb
            // starting with A; SQLite's LIKE ignores case for ASCII letters.
            activity.cursor = activity.database.rawQuery("select * from proverbs_english where words like ?", new String[]{adapter.items.get(position) + "%"});
            for (int i = 0; i < activity.cursor.getCount(); i++) {
                activity.cursor.moveToPosition(i);
                // Columns are looked up by name, so their order in the table does not matter.
                activity.ids.add(activity.cursor.getString(activity.cursor.getColumnIndex("id")));
                activity.listItems.add(activity.cursor.getString(activity.cursor.getColumnIndex("words")));
                activity.favoriteFlags.add(activity.cursor.getString(activity.cursor.getColumnIndex("favorite_proverb")));
            }
            // viewMode is set before showListView so the activity knows the list is showing.
            activity.viewMode = "List_view_show";
            activity.showListView();
        } finally {
            Cursor cursor = activity.cursor;
            if (cursor != null)
                cursor.close();
        }
    }
}
