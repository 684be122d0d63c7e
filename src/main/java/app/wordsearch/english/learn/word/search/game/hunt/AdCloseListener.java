package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import c.c.b.b.a.b_2;

/**
 * When the exit ad closes, MainActivity leaves through the loading page.
 */
public class AdCloseListener extends b_2 {

    public final MainActivity activity;

    public AdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showLoadingPage();
    }
}
