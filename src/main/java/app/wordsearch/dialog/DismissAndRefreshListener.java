/*
 * On click, closes the dialog and then writes the fragment's current coins field into its coin
 * text view, so the shown count matches the field.
 */
package app.wordsearch.dialog;

import android.app.Dialog;
import android.view.View;

public class DismissAndRefreshListener implements View.OnClickListener {
        public final GameFragment activity;
        public final Dialog dialog;

        public DismissAndRefreshListener(GameFragment activity, Dialog dialog) {

            this.activity = activity;

            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            activity.coinText.setText("" + activity.coins);
        }
    }
