package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import c.c.e.e.a_2;
import c.c.e.e.q;

/**
 * Reads back "app_title" from the realtime database and prints it.
 */
public class DatabaseListener implements q {

    public final MainActivity activity;

    public DatabaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 snapshot) {
        System.out.println("=======app_title : " + snapshot.a());
    }
}
