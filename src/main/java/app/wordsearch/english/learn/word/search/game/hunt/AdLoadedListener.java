package app.wordsearch.english.learn.word.search.game.hunt;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import c.c.b.d.a.a.a_2;
import c.c.b.d.a.a.f_2;

/**
 * Shows the update alert only when the store offers a newer version than the installed one.
 */
public class AdLoadedListener implements f_2 {

    public final MainActivity activity;

    public AdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 info) {
        activity.updateAlertLayout.setVisibility(info.a > info.b ? View.VISIBLE : View.GONE);
    }
}
