/*
 * Sets is_finish to 0 for each topics_table row in the category saved under category_name by
 * TopicItemClickListener, using the fragment's open database, then closes the retry dialog.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class TopicResetClickListener implements View.OnClickListener {
    public final TopicGameTypeFragment fragment;
    public final Dialog dialog;

    public TopicResetClickListener(TopicGameTypeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String categoryName = fragment.prefs.getString(fragment.getActivity(), "category_name");
        fragment.database.execSQL("update topics_table set is_finish=0  where category=?", new Object[]{categoryName});
        dialog.dismiss();
    }
}
