/*
 * Each run is a single applyFonts call on the MainActivity given at construction.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Re-checks the settings dialog 500 ms later; the fonts apply once it closes.
 */
public class SettingsDelayTask implements Runnable {

    public final MainActivity activity;

    public SettingsDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.applyFonts();
    }
}
