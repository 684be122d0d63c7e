/*
 * Click listener for the coin dialog's OK button: each click dismisses the dialog it was built
 * with and changes no coin count.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.app.Dialog;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * OK of the coin dialog: the coins are already stored, so it only closes the dialog.
 */
public class CoinCollectListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public CoinCollectListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
