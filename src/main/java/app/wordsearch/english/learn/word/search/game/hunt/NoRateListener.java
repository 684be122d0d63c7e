/*
 * Click listener for the rate prompt's No button: it dismisses the dialog it was built with and
 * opens nothing, so declining has no further effect.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.app.Dialog;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * "No" of the rate prompt: closes it.
 */
public class NoRateListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public NoRateListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
