/*
 * Robolectric test of the game-type screen opened from the main menu. Switching to the topic tab
 * replaces the cards with the category list and saves types_topic, and the next Play opens on that
 * saved tab. Opening from the daily button shows only the challenge tab. Helpers and prefs come
 * from MainMenuTest.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.idle;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.open;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.prefs;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.startMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTypeTest {

    @Test
    public void tabsSwitchTheChoiceIsKeptDailyShowsOnlyChallengeAndBackLeaves() {
        MainActivity main = startMenu();
        GameType_Activity types = open(main, R.id.play_txt, GameType_Activity.class);
        assertNotNull(types.findViewById(R.id.geginer_card_lay));
        types.findViewById(R.id.topic_play_txt).performClick();
        idle(0);
        // The topic tab replaces the card layout instead of covering it.
        assertNull(types.findViewById(R.id.geginer_card_lay));
        assertNotNull(types.findViewById(R.id.cate_list_view));
        assertEquals("types_topic", prefs.getString(types, "last_game_type"));
        types.onBackPressed();
        assertTrue(types.isFinishing());

        // The saved tab is used the next time Play is tapped.
        types = open(main, R.id.play_txt, GameType_Activity.class);
        assertNotNull(types.findViewById(R.id.cate_list_view));
        assertEquals(View.VISIBLE, types.findViewById(R.id.relax_play_txt).getVisibility());

        types = open(main, R.id.daily_play_txt, GameType_Activity.class);
        assertEquals(View.GONE, types.findViewById(R.id.relax_play_txt).getVisibility());
        assertEquals(View.GONE, types.findViewById(R.id.topic_play_txt).getVisibility());
        assertEquals(View.VISIBLE, types.findViewById(R.id.challenge_play_txt).getVisibility());
        types.onBackPressed();
        assertTrue(types.isFinishing());
        // Leaving the daily screen resets MainActivity.gameType to an empty string.
        assertEquals("", MainActivity.gameType);
    }
}
