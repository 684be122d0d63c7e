/*
 * Click listener for the rate prompt's Yes button: it dismisses the prompt first, then asks
 * Android to view the app's market page built from its package name.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * "Yes" of the rate prompt: closes it and opens the store page; with no store app nothing opens.
 */
public class YesRateListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public YesRateListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            // With no app to handle the market scheme, startActivity throws
            // ActivityNotFoundException, which the catch absorbs so the click does not crash.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            System.out.println();
        }
    }
}
