/*
 * Checks the splash screen's work on a fresh Robolectric app. After setup() alone, the word table
 * copy must hold rows and the coin balance must be 250. After two seconds of main-looper time, the
 * activity it started must be MainActivity.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialog.Preferences;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void firstRunCopiesTheWordsSeedsCoinsAndOpensTheMenu() {
        Loading_page splash = Robolectric.buildActivity(Loading_page.class).setup().get();

        // Opening by the same name reads the database the splash created in this app's folder;
        // mode 0 is MODE_PRIVATE.
        SQLiteDatabase copy = splash.openOrCreateDatabase("wordsearch_copy.db", 0, null);
        try (Cursor words = copy.rawQuery("select * from relax_table", null)) {
            assertTrue(words.getCount() > 0);
        }
        assertEquals(250, new Preferences().getInt(splash, "Total_coins"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
