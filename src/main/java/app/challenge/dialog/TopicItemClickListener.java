/*
 * Handles a tap on one topic card. It saves a GRID of 12, the upper-cased category as game_type
 * and the category as read as category_name, then counts that category's unfinished rows in
 * topics_table. With rows left, it starts relax_game_Activity. With none, it sets the fragment's
 * retStrFormat and opens resetLevel, whose retry clears the category by the saved category_name.
 */
package app.challenge.dialog;

import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

public class TopicItemClickListener implements View.OnClickListener {
    public final TopicGameTypeFragment.TopicAdapter adapter;
    public final int position;

    public TopicItemClickListener(TopicGameTypeFragment.TopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.prefs.putInt(adapter.fragment.getActivity(), "GRID", 12);
        adapter.fragment.prefs.putString(adapter.fragment.getActivity(), "game_type", adapter.fragment.categories.get(position).toUpperCase());
        adapter.fragment.prefs.putString(adapter.fragment.getActivity(), "category_name", adapter.fragment.categories.get(position));
        try {
            // The category is a bound argument, and is_finish is compared with the text '0'; the
            // result goes into the fragment's shared cursor field, which the finally block closes.
            adapter.fragment.cursor = adapter.fragment.database.rawQuery("SELECT * FROM topics_table where category=? and is_finish='0'", new String[]{adapter.fragment.categories.get(position)});
            if (adapter.fragment.cursor.getCount() > 0) {
                Intent intent = new Intent(adapter.fragment.getActivity(), relax_game_Activity.class);
                adapter.fragment.startActivity(intent);
            } else {
                adapter.fragment.retStrFormat = "You successfully completed " + adapter.fragment.categories.get(position).toUpperCase() + " categoty," +
                        "Do you want Retry ...";
                adapter.fragment.resetLevel();
            }
        } finally {
            if (adapter.fragment.cursor != null) {
                adapter.fragment.cursor.close();
            }
        }
    }
}
