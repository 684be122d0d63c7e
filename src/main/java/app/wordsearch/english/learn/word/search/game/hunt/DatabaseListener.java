/*
 * Value listener on the realtime database that prints each delivered snapshot value to standard
 * output after a fixed prefix. A snapshot with no data prints as null.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads back "app_title" from the realtime database and prints it.
 */
public class DatabaseListener implements ValueEventListener {

    public final MainActivity activity;

    public DatabaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        System.out.println("=======app_title : " + snapshot.getValue());
    }
}
