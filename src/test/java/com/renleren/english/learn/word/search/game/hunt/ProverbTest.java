/*
 * Robolectric tests of the proverb screen, reached from the main menu through MainMenuTest's
 * helpers. A letter grid opens a numbered list of that letter's proverbs, rows can be shared or
 * marked as favourites, and back returns from the list to the grid before it closes the screen.
 * Each helper waits 100 ms before reading views, so that posted list updates are laid out first.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.idle;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.open;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.startMenu;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProverbTest {

    /** The shown rows of the list, as "number text". */
    static String rows(Proverb_Activity screen) {
        idle(100);
        ViewGroup list = screen.findViewById(R.id.proverb_list);
        StringBuilder shown = new StringBuilder();
        // Each child is one row, written as its number, a space and its text, then a newline; an
        // empty list gives an empty string.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.proverb_count_txt)).getText()).append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.proverb_content_txt)).getText()).append('\n');
        }
        return shown.toString();
    }

    /**
     * Returns a view inside the i-th shown row; i counts the list's current children, not proverb
     * ids.
     */
    static View row(Proverb_Activity screen, int i, int view) {
        idle(100);
        return ((ViewGroup) screen.findViewById(R.id.proverb_list)).getChildAt(i).findViewById(view);
    }

    /**
     * The grid runs A to Z, so the cell index is the letter's offset from 'A' ('B' is 1, 'H' is
     * 7); only the first character is used.
     */
    static void letter(Proverb_Activity screen, String letter) {
        idle(100);
        ((ViewGroup) screen.findViewById(R.id.logo_gridview)).getChildAt(letter.charAt(0) - 'A')
                .findViewById(R.id.grid_design_lay).performClick();
    }

    @Test
    public void lettersOpenTheirNumberedProverbsToShareAndBackLeads() {
        Proverb_Activity screen = open(startMenu(), R.id.attact_play_txt, Proverb_Activity.class);
        letter(screen, "B");
        // Picking a letter hides the grid and lists that letter's proverbs.
        assertEquals(View.GONE, screen.findViewById(R.id.proverb_gride_lay).getVisibility());
        assertEquals("1 BETTER LATE THAN NEVER\n2 BIRDS OF A FEATHER FLOCK TOGETHER\n3 BEAUTY IS IN THE EYE OF THE BEHOLDER\n", rows(screen));

        row(screen, 1, R.id.appshare_lay).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the proverb in lower case followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("birds of a feather flock together\n"));

        // From a list, back returns to the grid and hides the list; from the grid, back closes the
        // screen.
        screen.onBackPressed();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.proverb_gride_lay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.proverb_list_lay).getVisibility());
        letter(screen, "H");
        assertEquals("1 HONESTY IS THE BEST POLICY\n2 HASTE MAKES WASTE\n", rows(screen));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMarkedFavouriteIsListedOnTheNextVisitUntilUnmarked() {
        MainActivity main = startMenu();
        Proverb_Activity screen = open(main, R.id.attact_play_txt, Proverb_Activity.class);
        // With no favourites, the heart shows a toast; its text ends in two spaces.
        screen.findViewById(R.id.favorite_icon).performClick();
        assertEquals("No available favorite  ", ShadowToast.getTextOfLatestToast());
        letter(screen, "T");
        // Rows 2 and 0 of the T list are marked, then row 0 is tapped again to unmark it, which
        // leaves one favourite.
        row(screen, 2, R.id.favorite_add_img).performClick();
        row(screen, 0, R.id.favorite_add_img).performClick();
        row(screen, 0, R.id.favorite_add_img).performClick();
        screen.onBackPressed();
        screen.onBackPressed();

        // A fresh visit lists only the remaining favourite; unmarking it writes '0' for id 16 in
        // the screen's database.
        screen = open(main, R.id.attact_play_txt, Proverb_Activity.class);
        screen.findViewById(R.id.favorite_icon).performClick();
        assertEquals("1 TWO HEADS ARE BETTER THAN ONE\n", rows(screen));
        row(screen, 0, R.id.favorite_add_img).performClick();
        assertEquals("0", value(screen.database, "select favorite_proverb from proverbs_english where id=16"));
        screen.onBackPressed();
        // Clearing the toasts makes sure the last toast comes from this tap and not from the
        // earlier identical one.
        ShadowToast.reset();
        screen.findViewById(R.id.favorite_icon).performClick();
        assertEquals("No available favorite  ", ShadowToast.getTextOfLatestToast());
    }
}
