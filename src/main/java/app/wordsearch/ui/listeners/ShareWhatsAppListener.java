/*
 * Shares a fixed promotional text through a chooser limited to the com.whatsapp package, then
 * starts MainActivity's more-coin reward handling. Without a network connection, or without that
 * package installed, it only shows a toast.
 */
package app.wordsearch.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dialog.ThemeHelper;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

public class ShareWhatsAppListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareWhatsAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(ThemeHelper.isNetworkAvailable(activity)){
            if(ThemeHelper.isPackageInstalled("com.whatsapp", activity)){
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.whatsapp");
                // Unlike the other share listener, no subject extra is set.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "The simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search.\n https://share.example/wordsearch");
                // Request code 12 tells this share apart from the other share listener's 15 when
                // the activity receives the result.
                activity.startActivityForResult(Intent.createChooser(shareIntent, "Share via"), 12);
                // "more_coin" is cleared and polled again as soon as the chooser opens,
                // whatever the user then does.
                activity.preferences.putString(activity,"more_coin","");
                activity.processMoreCoinReward();
            }else {
                Toast.makeText(activity, "Whats app not available", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(activity, "Please check Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
