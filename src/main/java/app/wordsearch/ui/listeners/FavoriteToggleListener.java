/*
 * Toggles a proverb's favourite state on click and keeps three things in step: the activity's
 * favoriteFlags entry, the row's icon and the favorite_proverb column of proverbs_english for the
 * matching id.
 */
package app.wordsearch.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;
import com.renleren.english.learn.word.search.game.hunt.R;

/**
 * Flips one row's favourite flag. position must be a valid index in both favoriteFlags and ids.
 */
public class FavoriteToggleListener implements View.OnClickListener {

    public final Proverb_Activity.WordAdapter adapter;
    public final int position;
    public final ImageView icon;

    public FavoriteToggleListener(Proverb_Activity.WordAdapter adapter, int position, ImageView icon) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // Only "1" counts as a favourite; any other value becomes "1". E.g. flag "1" at position 3
        // becomes "0", the icon turns to unfavorite_icon and the row whose id is ids.get(3) is set
        // to '0'.
        if(adapter.activity.favoriteFlags.get(position).equals("1")){
            adapter.activity.favoriteFlags.set(position,"0");
            icon.setBackgroundResource(R.drawable.unfavorite_icon);
            adapter.activity.database.execSQL("update proverbs_english set favorite_proverb='0' where id='"+adapter.activity.ids.get(position)+"'");
        }else{
            adapter.activity.favoriteFlags.set(position,"1");
            icon.setBackgroundResource(R.drawable.favorite_add_icon);
            adapter.activity.database.execSQL("update proverbs_english set favorite_proverb='1' where id='"+adapter.activity.ids.get(position)+"'");
        }
    }
}
