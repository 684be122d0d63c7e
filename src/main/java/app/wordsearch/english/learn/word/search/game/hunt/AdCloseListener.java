/*
 * Ad listener that hands control to MainActivity.showLoadingPage once the user closes the ad;
 * other ad events keep AdListener's default handling.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * When the exit ad closes, MainActivity leaves through the loading page.
 */
public class AdCloseListener extends AdListener {

    public final MainActivity activity;

    public AdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.showLoadingPage();
    }
}
