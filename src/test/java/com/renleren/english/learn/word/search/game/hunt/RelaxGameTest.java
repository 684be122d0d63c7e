/*
 * Robolectric tests of the games opened from the game type screen: relax levels, topic cards, the
 * challenge game, hints, coins, the lucky wheel and the in-game settings. Each test builds a game
 * activity from the intent the type screen started and then works through its GameFragment. drag
 * turns a placed Word's row, column and direction steps into touch points on the grid. The asserts
 * read the preferences, the wordsearch_copy database and GameFragment's static foundWords and
 * boardLayout, and delayed effects such as dialogs closing or hint colours are only seen after
 * idle.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.idle;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.next;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.open;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.prefs;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.startMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.wordsearch.dialog.GameFragment;
import app.wordsearch.grid.Word;

@RunWith(RobolectricTestRunner.class)
public class RelaxGameTest {

    /**
     * Each call starts a new menu and opens the type screen through the inline AsyncTask path of
     * open.
     */
    static GameType_Activity types() {
        return open(startMenu(), R.id.play_txt, GameType_Activity.class);
    }

    /**
     * Builds the game from the next started intent, using it up, and runs posted setup work with
     * idle(0) before returning the fragment.
     */
    static GameFragment game(Activity from) {
        relax_game_Activity game = Robolectric.buildActivity(relax_game_Activity.class, next(from, relax_game_Activity.class)).setup().get();
        idle(0);
        return game.gameFragment;
    }

    /**
     * Like MainMenuTest.value but with one bound argument, and it returns null instead of throwing
     * when no row matches.
     */
    static String value(SQLiteDatabase db, String sql, String arg) {
        try (Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Drags across the word through the grid's touch listener, from its last letter when reversed. */
    static void drag(WordsearchGridView grid, Word word, boolean reversed) {
        // Sends one DOWN, one MOVE per letter and one UP. When reversed, the indexes run from last
        // to 0, so a four-letter word is dragged through 3, 2, 1, 0.
        int last = word.word.length() - 1;
        touch(grid, MotionEvent.ACTION_DOWN, word, reversed ? last : 0);
        for (int i = 0; i <= last; i++) touch(grid, MotionEvent.ACTION_MOVE, word, reversed ? last - i : i);
        touch(grid, MotionEvent.ACTION_UP, word, reversed ? 0 : last);
    }

    static void touch(WordsearchGridView grid, int action, Word w, int i) {
        // The touch point is the centre of the i-th letter's cell. For a word at row 2, column 1
        // running along a row (colStep 1, rowStep 0) with cellSize 40, letter 2 lands at x = (1 +
        // 2 + 0.5) × 40 = 140 and y = (2 + 0.5) × 40 = 100.
        float x = (w.col + i * w.direction.colStep + 0.5f) * grid.cellSize;
        float y = (w.row + i * w.direction.rowStep + 0.5f) * grid.cellSize;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static View row(GameFragment game, int position) {
        // boardLayout is a static field, so the hint list comes from the most recently built game.
        GridView list = GameFragment.boardLayout.findViewById(R.id.game_hint_list);
        // getChildAt counts the current children, so a position past the shown rows gives null.
        return list.getChildAt(position);
    }

    @Test
    public void eachRelaxLevelOpensAGridOfItsSizeWithWordsOfItsBand() {
        GameType_Activity types = types();
        // Each entry is the card, the grid side, and the shortest and longest word length, e.g.
        // the easy card gives a 7 × 7 grid with words of 5 to 6 letters.
        int[][] levels = {{R.id.geginer_card_lay, 5, 3, 4}, {R.id.easy_card_lay, 7, 5, 6},
                {R.id.medium_card_lay, 9, 7, 8}, {R.id.hard_card_lay, 12, 9, 12}};
        for (int[] level : levels) {
            types.findViewById(level[0]).performClick();
            GameFragment game = game(types);
            // The grid has one child per cell, so a side of 7 means 49 children.
            assertEquals(level[1] * level[1], game.wordGrid.getChildCount());
            assertFalse(game.wordGrid.placedWords.isEmpty());
            for (Word word : game.wordGrid.placedWords) {
                assertTrue(word.word.length() >= level[2] && word.word.length() <= level[3]);
                for (int i = 0; i < word.word.length(); i++) {
                    // Each letter of a placed word must be in the cell reached by stepping from
                    // its start along its direction.
                    View cell = game.wordGrid.getCell(word.row + i * word.direction.rowStep, word.col + i * word.direction.colStep);
                    assertEquals("" + word.word.charAt(i), ((TextView) cell.findViewById(R.id.lbl_char)).getText().toString());
                }
            }
        }
    }

    @Test
    public void aFinishedBandOffersTheRetryWhichClearsIt() {
        GameType_Activity types = types();
        SQLiteDatabase db = types.openOrCreateDatabase("wordsearch_copy.db", 0, null);
        // Finishing every word of sizes 3 to 6 leaves the easy band with nothing to play, so its
        // card shows a retry dialog naming the 7 X 7 grid instead of starting a game.
        db.execSQL("update relax_table set is_finish='1' where word_size IN (3,4,5,6)");
        types.findViewById(R.id.easy_card_lay).performClick();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retry.findViewById(R.id.retry_content)).getText().toString().contains("7 X 7"));
        // Retry resets only the tapped band: size 6 is back to all 0, while size 4, outside that
        // band, stays all 1.
        retry.findViewById(R.id.retry_lay).performClick();
        assertFalse(retry.isShowing());
        assertEquals("0", value(db, "select max(is_finish) from relax_table where word_size=?", "6"));
        assertEquals("1", value(db, "select min(is_finish) from relax_table where word_size=?", "4"));
        // With its words free again, the same card opens a game with a 7 × 7 grid.
        types.findViewById(R.id.easy_card_lay).performClick();
        assertEquals(7, game(types).gridSize);
    }

    @Test
    public void topicCardsShowTheirImageAndOpenTheirTopicOrItsRetry() {
        GameType_Activity types = types();
        types.findViewById(R.id.topic_play_txt).performClick();
        idle(0);
        ListView list = types.findViewById(R.id.cate_list_view);
        // The topic list has four categories here.
        assertEquals(4, list.getAdapter().getCount());
        View card = list.getChildAt(0);
        assertNotNull(((ImageView) card.findViewById(R.id.cate_img)).getDrawable());
        String category = ((TextView) card.findViewById(R.id.cate_txt)).getText().toString();
        card.findViewById(R.id.cate_card).performClick();
        GameFragment game = game(types);
        // Topic games use a 12 × 12 grid, and every placed word belongs to the tapped card's
        // category, compared in upper case.
        assertEquals(12, game.gridSize);
        SQLiteDatabase db = game.database;
        for (Word word : game.wordGrid.placedWords)
            assertEquals(category, value(db, "select upper(category) from topics_table where upper(words)=?", word.word));

        // With every topic finished, the same card shows a retry that names the category.
        db.execSQL("update topics_table set is_finish='1'");
        card.findViewById(R.id.cate_card).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.retry_content)).getText().toString().contains(category));
    }

    @Test
    public void draggingAWordFinishesItsRowWinsCoinsAndTheLastOneShowsTheScoreboardThenTheNextGameOrItsRetry() {
        GameType_Activity types = types();
        SQLiteDatabase db = types.openOrCreateDatabase("wordsearch_copy.db", 0, null);
        // Leaves three unfinished words of sizes 3 and 4, the first three rows in the table's own
        // order, so the geginer band has three words left to play.
        db.execSQL("update relax_table set is_finish='1' where word_size IN (3,4) and id not in (select id from relax_table where word_size IN (3,4) limit 3)");
        types.findViewById(R.id.geginer_card_lay).performClick();
        GameFragment game = game(types);
        int coins = prefs.getInt(types, "Total_coins");
        Word first = game.wordGrid.placedWords.get(0);
        // Dragged backwards, the word is still found: it becomes the first found word, its row is
        // marked finished, and coins rise by its length, e.g. 4 for a four-letter word.
        drag(game.wordGrid, first, true);
        assertSame(first, GameFragment.foundWords.get(0));
        assertEquals("1", value(game.database, "select is_finish from relax_table where upper(words)=?", first.word));
        assertEquals(coins + first.word.length(), prefs.getInt(types, "Total_coins"));
        // The coin label updates only after a delay, and the word's hint row is struck through.
        idle(600);
        assertEquals("" + (coins + first.word.length()), game.coinText.getText().toString());
        assertTrue((((TextView) row(game, 0)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        int won = first.word.length();
        // The remaining words are dragged forwards, and each length is added to won.
        for (Word word : new ArrayList<>(game.wordGrid.placedWords.subList(1, game.wordGrid.placedWords.size()))) {
            drag(game.wordGrid, word, false);
            won += word.word.length();
        }
        // The last word adds a 5 coin bonus. With words of 3, 4 and 4 letters the total rises by
        // 11 + 5 = 16, and the scoreboard shows the two parts on separate lines.
        assertEquals(game.wordGrid.placedWords, GameFragment.foundWords);
        assertEquals(coins + won + 5, prefs.getInt(types, "Total_coins"));
        Dialog scoreboard = ShadowDialog.getLatestDialog();
        assertEquals("Winning coins : " + won, ((TextView) scoreboard.findViewById(R.id.win_score)).getText().toString());
        assertEquals("Bonus coins : 5", ((TextView) scoreboard.findViewById(R.id.bonus_score)).getText().toString());
        // Continue finishes this game's activity and starts the next. With the band used up, that
        // game places no words and shows the 5 X 5 retry, and tapping retry resets the size 4
        // words and places three again.
        scoreboard.findViewById(R.id.continue_score).performClick();
        idle(600);
        assertTrue(game.getHostActivity().isFinishing());
        game = game(game.getHostActivity());
        assertEquals(0, game.wordGrid.placedWords.size());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retry.findViewById(R.id.retry_content)).getText().toString().contains("5 X 5"));
        retry.findViewById(R.id.retry_lay).performClick();
        assertFalse(retry.isShowing());
        assertEquals(3, game.wordGrid.placedWords.size());
        assertEquals("0", value(db, "select max(is_finish) from relax_table where word_size=?", "4"));
    }

    @Test
    public void aHintCostsThreeOrFiveCoinsShowsTheFirstLetterIsFreeAgainAndNoneOnceFound() {
        GameType_Activity types = types();
        types.findViewById(R.id.medium_card_lay).performClick();
        GameFragment game = game(types);
        // Coins are set after the game opens, so the hint's price check sees 7.
        prefs.putInt(types, "Total_coins", 7);
        Word word = game.wordGrid.placedWords.get(0);
        row(game, 0).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        // A medium word's hint costs 5 coins, leaving 2. The word's first letter turns red and
        // goes back to black after about three seconds.
        assertTrue(((TextView) hint.findViewById(R.id.content_hint)).getText().toString().contains("5 coins"));
        hint.findViewById(R.id.yes_hint_txt).performClick();
        idle(600);
        assertFalse(hint.isShowing());
        assertEquals(2, prefs.getInt(types, "Total_coins"));
        TextView letter = game.wordGrid.getCell(word.row, word.col).findViewById(R.id.lbl_char);
        assertEquals(Color.RED, letter.getCurrentTextColor());
        idle(3000);
        assertEquals(Color.BLACK, letter.getCurrentTextColor());

        // A second tap on the same word opens no dialog; it shows a toast and makes the first
        // letter red again at no cost.
        row(game, 0).performClick();
        assertSame(hint, ShadowDialog.getLatestDialog());
        assertEquals("Hint for this word already shown", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, letter.getCurrentTextColor());
        // Once the word is found, tapping its row does nothing: no toast and no new dialog.
        drag(game.wordGrid, word, false);
        ShadowToast.reset();
        row(game, 0).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertSame(hint, ShadowDialog.getLatestDialog());

        // With 4 coins the 5 coin hint is refused and no coins are taken.
        prefs.putInt(types, "Total_coins", 4);
        row(game, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
        idle(600);
        assertEquals("Insufficient  coin", ShadowToast.getTextOfLatestToast());
        assertEquals(4, prefs.getInt(types, "Total_coins"));

        // A hint on the geginer level costs 3 coins, so 10 becomes 7.
        types.findViewById(R.id.geginer_card_lay).performClick();
        game = game(types);
        prefs.putInt(types, "Total_coins", 10);
        row(game, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
        idle(600);
        assertEquals(7, prefs.getInt(types, "Total_coins"));
    }

    @Test
    public void settingsToggleTheGridLinesMoreCoinsSpinsTheWheelAndBackAsksBeforeLeaving() {
        GameType_Activity types = types();
        types.findViewById(R.id.geginer_card_lay).performClick();
        GameFragment game = game(types);
        // From 100 coins, the coin label opens a dialog whose lucky option leads to the wheel.
        // Spinning takes several seconds and stores the prize in today_luckey.
        prefs.putInt(types, "Total_coins", 100);
        game.coinText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.luckey_lay).performClick();
        idle(600);
        Dialog wheel = ShadowDialog.getLatestDialog();
        wheel.findViewById(R.id.play_luckeywheel).performClick();
        idle(6000);
        int won = prefs.getInt(types, "today_luckey");
        assertTrue(won > 0);
        wheel.findViewById(R.id.luckey_coin_lay).performClick();
        idle(600);
        // After collecting, the total is 100 − 30 + the prize; a prize of 20 gives 90.
        assertEquals(70 + won, prefs.getInt(types, "Total_coins"));
        Dialog paid = ShadowDialog.getLatestDialog();
        paid.findViewById(R.id.ok_y).performClick();
        assertFalse(paid.isShowing());
        assertEquals("" + (70 + won), game.coinText.getText().toString());

        // The in-game settings toggle the grid lines: the first tap hides them, the second shows
        // them again, and closing keeps them shown.
        GameFragment.boardLayout.findViewById(R.id.game_setting_img).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.gride_lay).performClick();
        idle(600);
        assertEquals(View.GONE, game.gridLayout.getVisibility());
        settings.findViewById(R.id.gride_lay).performClick();
        settings.findViewById(R.id.setting_close).performClick();
        idle(600);
        assertFalse(settings.isShowing());
        assertEquals(View.VISIBLE, game.gridLayout.getVisibility());


        // Back in a game asks first; only yes on the exit dialog finishes the activity, after a
        // delay.
        Activity host = game.getHostActivity();
        host.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit_txt).performClick();
        idle(600);
        assertTrue(host.isFinishing());
    }

    /**
     * Text colour of the first letter of a placed word.
     */
    static int letter(WordsearchGridView grid, Word word) {
        return ((TextView) grid.getCell(word.row, word.col).findViewById(R.id.lbl_char)).getCurrentTextColor();
    }

    /** The letters follow the menu's theme, as drawn and after a hint: black on theme 0, white on the dark theme 2. */
    @Test
    public void relaxAndChallengeLettersFollowTheMenuTheme() {
        MainActivity main = startMenu();
        GameType_Activity types = open(main, R.id.play_txt, GameType_Activity.class);
        // The first pass runs on theme 0 and expects black. The two theme taps at the end move the
        // menu on to theme 2, so the second pass expects white.
        for (int color : new int[]{Color.BLACK, Color.WHITE}) {
            types.findViewById(R.id.relax_play_txt).performClick();
            idle(0);
            types.findViewById(R.id.geginer_card_lay).performClick();
            GameFragment relax = game(types);
            row(relax, 0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
            // 3600 ms covers both the dialog closing and the hint's red period, so the colour read
            // is the one the letter returns to.
            idle(3600);
            assertEquals(color, letter(relax.wordGrid, relax.wordGrid.placedWords.get(0)));

            types.findViewById(R.id.challenge_play_txt).performClick();
            idle(0);
            // The challenge card first asks for a difficulty, and its hint recolours the selected
            // word's first letter the same way.
            types.findViewById(R.id.challenge_card_lay).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cha_easy_lay).performClick();
            idle(0);
            challenge_game_Activity challenge = Robolectric.buildActivity(challenge_game_Activity.class, next(types, challenge_game_Activity.class)).setup().get();
            challenge.findViewById(R.id.ch_hint).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
            idle(3600);
            assertEquals(color, letter(challenge.gameFragment.grid, challenge.gameFragment.selectedWord));
            main.findViewById(R.id.main_theme_lay).performClick();
            main.findViewById(R.id.main_theme_lay).performClick();
        }
    }

    @Test
    public void theMenuGridSettingShowsOrHidesTheLinesOfANewRelaxGame() {
        MainActivity main = startMenu();
        GameType_Activity types = open(main, R.id.play_txt, GameType_Activity.class);
        // Each pass checks a new game's lines first and then toggles Grid in the menu settings, so
        // the sequence visible, gone, visible shows each toggle reaching the next game.
        for (int lines : new int[]{View.VISIBLE, View.GONE, View.VISIBLE}) {
            types.findViewById(R.id.geginer_card_lay).performClick();
            assertEquals(lines, game(types).gridLayout.getVisibility());
            main.findViewById(R.id.main_setting_lay).performClick();
            Dialog settings = ShadowDialog.getLatestDialog();
            settings.findViewById(R.id.gride_lay).performClick();
            settings.findViewById(R.id.setting_close).performClick();
            // The wait lets the settings dialog close before the next game opens.
            idle(1000);
        }
    }
}
