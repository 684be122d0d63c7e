/*
 * Drives the feedback screens by clicks. openFeedback builds MainActivity, clicks its feedback row
 * and builds Send_message from the recorded intent. send fills the name and message fields and
 * saves, then checks the toast, the finish and the return to MainActivity. Robolectric only
 * records started activities, so next takes the recorded intent and checks its target before the
 * caller builds from it. The first test keeps a List_Activity open while a second message is
 * saved, and expects its items and adapter to take the new entry without rebuilding the screen.
 */
package com.renleren.english.learn.word.search.game.hunt.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Opens the feedback screen from the main menu's feedback row. */
    private static Send_message openFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.feedback_lay).performClick();
        return Robolectric.buildActivity(Send_message.class, next(main, Send_message.class)).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once; with nothing started it returns null and this line throws
        // NullPointerException.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void send(Send_message screen, String name, String message) {
        ((EditText) screen.findViewById(R.id.name)).setText(name);
        ((EditText) screen.findViewById(R.id.message)).setText(message);
        screen.findViewById(R.id.save).performClick();
        assertEquals("Feedback send. Thank you.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        next(screen, MainActivity.class);
    }

    @Test
    public void twoSentFeedbacksAreListedWithNameAndMessage() {
        send(openFeedback(), "Ann", "Nice puzzles");

        Send_message screen = openFeedback();
        screen.findViewById(R.id.next).performClick();
        List_Activity list = Robolectric.buildActivity(List_Activity.class, next(screen, List_Activity.class)).setup().get();
        assertTrue(list.items.contains("Ann\nNice puzzles"));

        // The open list shows the second one as soon as it is stored.
        send(screen, "Bob", "More topics please");
        assertTrue(list.items.contains("Ann\nNice puzzles"));
        assertTrue(list.items.contains("Bob\nMore topics please"));
        assertEquals(list.items.size(), list.listView.getAdapter().getCount());
    }

    @Test
    public void closeAndBackReturnToTheMainMenu() {
        Send_message screen = openFeedback();
        screen.findViewById(R.id.close_dia).performClick();
        assertTrue(screen.isFinishing());
        next(screen, MainActivity.class);

        screen = openFeedback();
        // Called directly, as the system would on a back press; back must finish and open
        // MainActivity, just as the close button does.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        next(screen, MainActivity.class);
    }
}
