/*
 * Lists each distinct category in topics_table as a themed card with an icon. Each card gets a
 * TopicItemClickListener, which records the choice and then either starts the game or offers a
 * reset. onCreateView opens the database, fills categories and sets the adapter, so it must run
 * before any card click or reset uses database or categories. resetLevel shows the same retry
 * dialog layout as the relax screen, wired to topic listeners that clear only the chosen category.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;

import com.renleren.english.learn.word.search.game.hunt.R;

public class TopicGameTypeFragment extends Fragment {

    public View rootView;
    public Cursor cursor = null;
    public String retStrFormat = "";
    public Preferences prefs = new Preferences();
    public SQLiteDatabase database;
    /**
     * Distinct category names in query order; a position in this list is the index the adapter and
     * its click listeners share.
     */
    public ArrayList<String> categories = new ArrayList<String>();
    public ListView categoryList;

    public TopicGameTypeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_type_topic, container, false);

        categoryList = (ListView) rootView.findViewById(R.id.cate_list_view);
        // A view made again closes the handle of the one before.
        if (database != null) database.close();
        database = getActivity().openOrCreateDatabase("wordsearch_copy.db", Context.MODE_PRIVATE, null);

        try {
            // Cleared first so that a view made again does not append a second copy of every name.
            categories.clear();
            cursor = database.rawQuery("select distinct category  from topics_table", null);
            // Reads rows by position from 0 to count-1; an empty table leaves the list, and so the
            // screen, with no cards.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                categories.add(cursor.getString(cursor.getColumnIndex("category")));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        TopicAdapter adapter = new TopicAdapter();
        categoryList.setAdapter(adapter);
        return rootView;
    }

    /**
     * The caller sets retStrFormat first; back and outside taps cannot close this dialog, only its
     * three controls can.
     */
    public void resetLevel() {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        dialog.show();
        dialog.setCancelable(false);
        RelativeLayout conLay = (RelativeLayout) dialog.findViewById(R.id.continue_lay);
        RelativeLayout retryLay = (RelativeLayout) dialog.findViewById(R.id.retry_lay);
        TextView retryTitle = (TextView) dialog.findViewById(R.id.retry_content);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.retry_cancel);
        TextView conText = (TextView) dialog.findViewById(R.id.continue_txt);
        retryTitle.setText(retStrFormat);
        conText.setText("Cancel");

        // Retry clears is_finish for the category_name that the item click saved.
        retryLay.setOnClickListener(new TopicResetClickListener(this, dialog));

        conLay.setOnClickListener(new TopicContinueClickListener(this, dialog));

        cancel.setOnClickListener(new TopicCancelClickListener(this, dialog));
    }

    /**
     * Adapter over categories; getItem and getItemId both return the position itself rather than
     * the name.
     */
    public class TopicAdapter extends BaseAdapter {
        // the owning fragment, used by the item click listener
        final TopicGameTypeFragment fragment = TopicGameTypeFragment.this;
        /**
         * card, image and label are overwritten on each getView call, so they hold only the most
         * recently built row's views.
         */
        public RelativeLayout card;
        public ImageView image;
        public TextView label;


        public TopicAdapter() {

        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflates a new row on every call.
            View v = mInflater.inflate(R.layout.category_list_design, null);
            card = (RelativeLayout) v.findViewById(R.id.cate_card);
            image = (ImageView) v.findViewById(R.id.cate_img);
            label = (TextView) v.findViewById(R.id.cate_txt);
            // split drops trailing empty strings, so length is 0 only for a name made entirely of
            // spaces; "Wild Animals" gives the drawable name wild.
            String[] words = categories.get(position).split(" ");

            // the drawable is looked up by the first word of the category name
            int img;
            if (words.length == 0) {
                System.out.println("=======----words--if : " + categories.get(position).toLowerCase());
                img = getResources().getIdentifier(categories.get(position).toLowerCase(), "drawable", getActivity().getPackageName());
            } else {
                String firstWord = "" + words[0].toLowerCase();
                System.out.println("=======----words--el : " + firstWord.replaceAll("\\s", ""));
                // getIdentifier returns 0 when no drawable has that name.
                img = getResources().getIdentifier(firstWord.replaceAll("\\s", ""), "drawable", getActivity().getPackageName());
            }

            image.setImageResource(img);

            ThemeHelper.applySquareLayoutTheme(getActivity(), card);
            // Only the label is upper-cased; the name kept in categories stays as read.
            label.setText("" + categories.get(position).toUpperCase());
            // Each card gets its own listener carrying its position, so a tap resolves its
            // category from categories at that index.
            card.setOnClickListener(new TopicItemClickListener(this, position));
            return v;
        }

    }// adapter


}
