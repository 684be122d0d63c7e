package app.wordsearch.ui.listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.renleren.english.learn.word.search.game.hunt.Proverb_Activity;

public class ShowFavoritesListener implements View.OnClickListener {

    public final Proverb_Activity activity;

    public ShowFavoritesListener(Proverb_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The three lists are parallel: index i in ids, listItems and favoriteFlags describes the same
        // row. That is why they are cleared and filled together.
        activity.listItems.clear();
        activity.favoriteFlags.clear();
        activity.ids.clear();
        try {
            activity.cursor = activity.database.rawQuery("select * from proverbs_english where favorite_proverb='1'",null);
            // With no favourite rows, the lists stay empty and viewMode is left unchanged.
            if(activity.cursor.getCount()>0){
                activity.viewMode="List_view_show";
                for(int i=0;i<activity.cursor.getCount();i++){
                    activity.cursor.moveToPosition(i);
                    activity.ids.add(activity.cursor.getString(activity.cursor.getColumnIndex("id")));
                    activity.listItems.add(activity.cursor.getString(activity.cursor.getColumnIndex("words")));
                    activity.favoriteFlags.add(activity.cursor.getString(activity.cursor.getColumnIndex("favorite_proverb")));
                }
                activity.showListView();
            }else {
                Toast.makeText(activity, "No available favorite  ",Toast.LENGTH_SHORT).show();
            }
        }
        finally {
            // The cursor is closed even if showListView throws. activity.cursor still refers to
            // the closed cursor afterwards.
            Cursor cursor = activity.cursor;
            if (cursor != null)
                cursor.close();
        }
    }
}
