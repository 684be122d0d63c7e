/*
 * Shares a fixed promotional text and subject through a chooser limited to the package
 * com.google.android.apps.plus, then starts MainActivity's more-coin reward handling. It needs a
 * network connection and that package installed, and shows a toast for whichever check fails
 * first.
 */
package app.wordsearch.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dialog.ThemeHelper;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

public class ShareGooglePlusListener implements View.OnClickListener{

    public final MainActivity activity;

    public ShareGooglePlusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Network is checked first, so without connectivity the install check is skipped.
        if(ThemeHelper.isNetworkAvailable(activity)){
            if(ThemeHelper.isPackageInstalled("com.google.android.apps.plus", activity)){
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.google.android.apps.plus");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "The simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search.\n https://share.example/wordsearch");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Word Search !!");
                // Request code 15 tells this share apart from the other share listener's 12 when
                // the activity receives the result.
                activity.startActivityForResult(Intent.createChooser(shareIntent, "Share via"), 15);
                // "more_coin" is cleared and polled again as soon as the chooser opens,
                // whatever the user then does.
                activity.preferences.putString(activity,"more_coin","");
                activity.processMoreCoinReward();
            }else {
                Toast.makeText(activity, "G plus not available", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(activity, "Please check Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
