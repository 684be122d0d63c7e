/*
 * Shows the first-run terms dialog and the privacy page, and provides date and connectivity
 * helpers. The terms dialog cannot be cancelled. Its privacy button goes through
 * PrivacyButtonListener, which checks isOnline before calling showPrivacyPolicy; its agree button
 * goes through PrivacyAgreeListener, which stores a flag through the static prefs and dismisses
 * the dialog. On the privacy page, ProgressWebChromeClient swaps the progress bar for the WebView
 * once loading reports 100.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.Calendar;

import com.google.android.gms.ads.InterstitialAd;

public class PolicyDialogs {
    public static InterstitialAd interstitialAd=null;
    public static Preferences prefs = new Preferences();
    public static InterstitialAd rewardAd=null;
    public static InterstitialAd bannerAd = null;

    /**
     * Returns today's date shifted by numberday days, in year-month-day form; a negative numberday
     * moves backward. Calendar months start at 0, so one is added. Only the month is zero-padded:
     * month index 2 becomes 03, while day 7 stays 7.
     */
    public static String formattedDate(int numberday) {
        Calendar c = Calendar.getInstance();
        if (numberday!=0){
            c.add(Calendar.DATE, numberday);
        }
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        String str = String.valueOf(mMonth+1);
        if (str.length()==1) {
            str = "0" + str;
        }
        return mYear + "-" + str + "-" + mDay;
    }

    /**
     * setCancelable(false) stops back-press dismissal, so in this code the agree button is the
     * only way to close the dialog.
     */
    public static void showFirstTimePolicy(final Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_first_termsandpolicy);
        dialog.setCancelable(false);
        dialog.show();
        Button btn_privacy = (Button) dialog.findViewById(R.id.btn_privacy);
        Button btn_agree = (Button) dialog.findViewById(R.id.btn_agree);
        btn_privacy.setOnClickListener(new PrivacyButtonListener(context));

        btn_agree.setOnClickListener(new PrivacyAgreeListener(context, dialog));
    }

    /**
     * Returns false when there is no active network at all; otherwise returns whether that network
     * reports itself connected. It does not check that any server can be reached.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Each call builds a new full-screen dialog. Long clicks on the WebView are consumed by
     * NoLongClickListener, so they never reach the page.
     */
    public static void showPrivacyPolicy(final Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        WebView webView = (WebView) dialog.findViewById(R.id.webView);
        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar, webView));
        webView.loadUrl("https://policy.example/privacy/home");
        webView.setOnLongClickListener(new NoLongClickListener());
        dialog.show();
    }
}
