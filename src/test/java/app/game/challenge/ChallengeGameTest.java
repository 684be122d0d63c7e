/*
 * Robolectric tests that drive the challenge tab of the game-type screen and the challenge game it
 * starts, checking the board size, clues, score, coins, hints, countdown and end-of-round dialogs.
 * Setup runs the loading page, opens wordsearch_copy.db so tests can read and change the rows the
 * game uses, saves the challenge tab as the last tab and builds the game-type screen. Helpers tap
 * a card and level, start the activity from the intent it fires, drag touches across a word's
 * cells and find an open dialog by a view it holds. The main looper is paused, so emulated time
 * moves only when idle is called; every wait on an animation or the countdown is an explicit idle.
 */
package app.game.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;
import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.GameType_Activity;
import com.renleren.english.learn.word.search.game.hunt.Loading_page;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.dialog.Preferences;
import app.wordsearch.grid.Word;

/**
 * The screen qualifier gives every run the same screen size, so layouts and the grid's cell size
 * measure the same each time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChallengeGameTest {

    /**
     * Shared by the prefs calls and the database, so game code and tests see the same preferences
     * and files.
     */
    Context context = RuntimeEnvironment.getApplication();
    Preferences prefs = new Preferences();
    /**
     * Opened in setup, after the loading page has run.
     */
    SQLiteDatabase db;
    /**
     * Built in setup; each open call taps its cards and reads the activity it starts.
     */
    GameType_Activity types;

    @Before
    public void challengeTab() {
        // Must run before the database is opened and before any coin check. The asserts below
        // assume a fresh start holds 250 coins.
        Robolectric.buildActivity(Loading_page.class).setup();
        db = context.openOrCreateDatabase("wordsearch_copy.db", 0, null);
        // Saved before the game-type screen is built, so it opens on the challenge tab and its
        // cards can be found.
        prefs.putString(context, "last_game_type", "types_challenge");
        types = Robolectric.buildActivity(GameType_Activity.class).setup().get();
        // An idle of zero runs the tasks already due without moving the clock.
        idle(0);
    }

    /**
     * Runs every main-looper task that falls due within ms of emulated time, including delayed
     * animations and countdown ticks.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The balance that hints, extra time, finds and the wheels charge or pay.
     */
    int coins() {
        return prefs.getInt(context, "Total_coins");
    }

    /**
     * Gives the first column of the first row as a string, or null when no row matches. For
     * example, a count(*) query with no matching rows gives "0". The cursor is closed by
     * try-with-resources even if the read throws.
     */
    String query(String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Taps a card of the challenge tab and a level (0: none asked), and starts the game it opens. */
    challenge_game_Activity open(int card, int level) {
        // Cards that ask for a level open a dialog here. For the others the game starts straight
        // away.
        types.findViewById(card).performClick();
        // Level buttons are looked up in the newest dialog, which is the one this click just
        // opened.
        if (level != 0) ShadowDialog.getLatestDialog().findViewById(level).performClick();
        idle(0);
        // Taking the next started intent also removes it, so each open reads only the game it
        // started. The mode separates a tab game from a daily one started with Dailytest_ok.
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals("NormalChallenge_ok", intent.getStringExtra("GAME_PLAY_MODE"));
        return start(intent);
    }

    /**
     * Builds the game through its whole start-up with the given intent. It then gives delayed
     * start-up work 100 ms of emulated time before callers read the board or the clue.
     */
    static challenge_game_Activity start(Intent intent) {
        challenge_game_Activity game = Robolectric.buildActivity(challenge_game_Activity.class, intent).setup().get();
        idle(100);
        return game;
    }

    /** Drags a finger along the word on the board. */
    static void drag(ChallengeScreen game, Word word) {
        // The start cell is the word's row and column. The end cell is that position plus (length
        // - 1) steps. For example, a four-letter word at row 2, column 1 with steps (1, 1) ends at
        // row 5, column 4.
        ChallengeGridView grid = game.grid;
        int last = word.word.length() - 1;
        // Down and a move on the start cell, then a move and up on the end cell. No cell in
        // between is touched.
        touch(grid, MotionEvent.ACTION_DOWN, word.row, word.col);
        touch(grid, MotionEvent.ACTION_MOVE, word.row, word.col);
        touch(grid, MotionEvent.ACTION_MOVE, word.row + last * word.direction.rowStep, word.col + last * word.direction.colStep);
        touch(grid, MotionEvent.ACTION_UP, word.row + last * word.direction.rowStep, word.col + last * word.direction.colStep);
    }

    static void touch(ChallengeGridView grid, int action, int row, int col) {
        // Each touch lands on the centre of its cell, in pixels relative to the grid, so a
        // rounding error cannot fall into a neighbouring cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (col + 0.5f) * grid.cellSize, (row + 0.5f) * grid.cellSize, 0));
    }

    /** Lets the countdown run until its one automatic offer of more time has opened. */
    static void offered() {
        while (ChallengeScreen.autoTimeState.equals("")) idle(100);
    }

    /**
     * Shown dialogs stay in the shadow's list after they close, so only those still showing count.
     * Returns the first match, or null when none is open.
     */
    static Dialog shown(int view) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(view) != null) return dialog;
        }
        return null;
    }

    /**
     * Each of the five level-based kinds is played at every level. The three pair and proverb
     * kinds open without a level on a board of 10.
     */
    @Test
    public void everyKindOpensAtItsLevelsAndAFoundWordScoresAndFinishesItsRow() {
        int[] cards = {R.id.challenge_card_lay, R.id.time_attack_card_lay, R.id.target_attack_lay, R.id.arrange_letter_lay, R.id.missing_letter_lay};
        int[] levels = {R.id.cha_easy_lay, R.id.cha_medium_lay, R.id.cha_hard_lay};
        // Each row is {board size, fewest letters, most letters} for easy, medium and hard. For
        // example, easy gives a 7 by 7 board and words of 3 to 5 letters.
        int[][] sizes = {{7, 3, 5}, {9, 6, 8}, {12, 9, 12}};
        for (int card : cards) {
            for (int level = 0; level < 3; level++) {
                play(open(card, levels[level]).gameFragment, sizes[level][0]);
                // After play, foundWords holds only the dragged word, so its length is the length
                // of that level's first word.
                int letters = ChallengeScreen.foundWords.get(0).word.length();
                assertTrue(letters >= sizes[level][1] && letters <= sizes[level][2]);
            }
        }
        for (int card : new int[]{R.id.synonyms_lay, R.id.antonyms_lay, R.id.proverb_lay}) play(open(card, 0).gameFragment, 10);
    }

    /** Checks the clue of the kind, finds its first word and checks the score and the row. */
    ChallengeScreen play(ChallengeScreen game, int size) {
        // Spaces are stripped from the clue so letters can be compared directly.
        assertEquals(size, game.grid.gridSize);
        String clue = game.clueText.getText().toString().replace(" ", "");
        Word word = ChallengeScreen.words.get(0);
        // Maps a board word to the id of the database row it came from. The flag and pair checks
        // below use that id.
        String id = game.rowIds.get(word.word);
        // Time and coins are read before the find, so the gain can be checked after it.
        long time = game.remainingMillis;
        int before = coins();
        // These kinds hold a single word in words, and it matches currentWord.
        if (game.challengeType.equals("Arrange_challenge") || game.challengeType.equals("Missing_challenge")) {
            assertEquals(1, ChallengeScreen.words.size());
            assertEquals(word.word, game.currentWord);
            char[] shown = clue.toCharArray(), letters = word.word.toCharArray();
            Arrays.sort(shown);
            Arrays.sort(letters);
            // For Arrange, the sorted clue letters must equal the sorted word letters, so the clue
            // is a reordering. For Missing, every second letter becomes an underscore, so "HOUSE"
            // shows as "H_U_E".
            if (game.challengeType.startsWith("Arrange")) assertEquals(new String(letters), new String(shown));
            else assertEquals(word.word.replaceAll("(.).", "$1_"), clue);
            // Only the current word counts.
            Word other = game.grid.placedWords.get(1);
            // Another word on the board is dragged first, to check that a word other than the
            // current one is not accepted.
            drag(game, other);
            assertFalse(game.grid.foundWords.contains(other));
        } else if (game.pairs()) {
            // The clue must hold the word's partner from the clues map.
            assertTrue(clue.contains(game.clues.get(word.word)));
            String pair = game.challengeType.startsWith("Syn") ? "synonym" : "antonym";
            // The words column joined to the synonym or antonym column must equal clue plus board
            // word. So the clue is the row's words column and the board holds its partner, for
            // example "HAPPY" + "GLAD".
            assertEquals(game.clues.get(word.word) + word.word, query("select upper(words || " + pair + ") from synonyms_antonyms where id=?", id));
        } else if (game.challengeType.equals("Proverb_challenge")) {
            // The board word must occur in its proverb row and start out in proverbWords, the set
            // of words still to find.
            assertTrue(query("select words from proverbs_english where id=?", id).toUpperCase().contains(word.word));
            assertTrue(game.proverbWords.contains(word.word));
        } else {
            // The remaining kinds show the word itself in the clue.
            assertTrue(clue.contains(word.word));
        }
        drag(game, word);
        // Score and coins both rise by the letter count, so a five-letter find adds 5 to each.
        assertEquals(Arrays.asList(word), ChallengeScreen.foundWords);
        assertEquals(word.word.length(), game.score);
        assertEquals(before + word.word.length(), coins());
        // The kind's finish flag is set to "1" as soon as the word is found. A proverb row stays
        // "0" here, because it is marked only when its whole round is done.
        assertEquals(game.challengeType.equals("Proverb_challenge") ? "0" : "1", query("select " + game.flag + " from " + game.table + " where id=?", id));
        assertFalse(game.proverbWords.contains(word.word));
        // In time attack, a find adds time to the countdown.
        if (game.challengeType.equals("TA_challenge")) assertTrue(game.remainingMillis > time);
        // The score text is compared only after 600 ms of emulated time have passed.
        idle(600);
        assertEquals("" + game.score, game.scoreText.getText().toString());
        // The clue text of target attack ends with the finds so far over the target.
        if (game.challengeType.equals("TargetA_challenge")) assertTrue(game.clueText.getText().toString().endsWith("Target : 1/" + game.target()));
        // In Arrange, the found word leaves words and currentWord moves to the new first entry.
        if (game.challengeType.startsWith("Arrange")) assertEquals(ChallengeScreen.words.get(0).word, game.currentWord);
        return game;
    }

    @Test
    public void hintsCostTenFromTheButtonFiveFromTheListAndAreShownAgainFree() {
        challenge_game_Activity activity = open(R.id.challenge_card_lay, R.id.cha_medium_lay);
        ChallengeScreen game = activity.gameFragment;
        activity.findViewById(R.id.ch_hint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
        idle(1100);
        Word hinted = game.selectedWord;
        assertEquals(ChallengeScreen.words.get(ChallengeScreen.words.size() - 1), hinted);
        // The hint costs 10, so 250 becomes 240.
        assertEquals(240, coins());
        // The hint selects the first cell of the hinted word.
        assertSame(game.grid.getCell(hinted.row, hinted.col), game.grid.selectedView);
        activity.findViewById(R.id.ch_hint).performClick();
        assertEquals("Hint for this word already shown", ShadowToast.getTextOfLatestToast());
        idle(600);
        assertEquals(240, coins());

        activity = open(R.id.synonyms_lay, 0);
        game = activity.gameFragment;
        activity.findViewById(R.id.ch_hint).performClick();
        // In pair kinds, the hint button opens a list panel instead of a dialog, with one row per
        // remaining word.
        assertEquals(View.VISIBLE, game.hintPanel.getVisibility());
        idle(100);
        ListView list = activity.findViewById(R.id.ch_hint_list);
        assertEquals(ChallengeScreen.words.size(), list.getAdapter().getCount());
        // Row 1 asks for 5 coins and, once accepted, marks words.get(1).
        list.getChildAt(1).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_hint)).getText().toString().contains("5 coins"));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
        idle(1100);
        assertEquals(ChallengeScreen.words.get(1), game.selectedWord);
        // 240 less 5 is 235.
        assertEquals(235, coins());
        assertEquals(View.GONE, game.hintPanel.getVisibility());
        // Too few coins: nothing is shown.
        prefs.putInt(context, "Total_coins", 4);
        // With 4 coins, below the price of 5, the answer is refused. The word on row 0 does not
        // join shownHints, and the balance stays at 4.
        activity.findViewById(R.id.ch_hint).performClick();
        idle(100);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint_txt).performClick();
        idle(1100);
        assertEquals("Insufficient  coin", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(ChallengeScreen.words.get(1).word), ChallengeScreen.shownHints);
        assertEquals(4, coins());
    }

    @Test
    public void aWonDailyRoundEndsOnTheScoreboardWithABonusAndGoesOnToTheMenu() {
        prefs.putString(context, "Daily_game_challenge", "TargetA_challenge");
        prefs.putString(context, "Daily_game_type", "Beginer Word Search");
        prefs.putInt(context, "Daily_GRID", 7);
        challenge_game_Activity activity = start(new Intent(context, challenge_game_Activity.class).putExtra("GAME_PLAY_MODE", "Dailytest_ok"));
        ChallengeScreen game = activity.gameFragment;
        int target = game.target();
        // The target is half the placed words, rounded up. For example, 7 placed words give a
        // target of 4.
        assertEquals((game.grid.placedWords.size() + 1) / 2, target);
        int won = 0;
        // Each find removes the word from words, so words.get(0) names a new word every time.
        for (int i = 0; i < target; i++) {
            assertFalse(game.roundOver);
            won += ChallengeScreen.words.get(0).word.length();
            drag(game, ChallengeScreen.words.get(0));
        }
        assertTrue(game.roundOver);
        // The bonus is one coin for each whole 5 seconds left. For example, 23,400 ms left gives
        // 4.
        int bonus = (int) (game.remainingMillis / 5000);
        assertTrue(bonus > 0);
        // The finds pay their letters as they happen, and the bonus is paid at the end, all on top
        // of the starting 250.
        assertEquals(250 + won + bonus, coins());
        assertEquals("Winning coins : " + won, ((TextView) shown(R.id.win_score).findViewById(R.id.win_score)).getText().toString());
        assertEquals("Bonus coins : " + bonus, ((TextView) shown(R.id.bonus_score).findViewById(R.id.bonus_score)).getText().toString());
        idle(600);
        // After 600 ms, the counting dialog shows the bonus. After 1500 ms more, it has closed.
        assertEquals("" + bonus, ((TextView) shown(R.id.b_scores).findViewById(R.id.b_scores)).getText().toString());
        idle(1500);
        assertEquals(null, shown(R.id.b_scores));
        assertEquals("" + (won + bonus), game.scoreText.getText().toString());

        // In daily mode, continuing from the scoreboard leads to a dialog whose continue row
        // finishes the game and opens the main menu.
        shown(R.id.continue_score).findViewById(R.id.continue_score).performClick();
        idle(600);
        shown(R.id.continue_lay).findViewById(R.id.continue_lay).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timeRunsOutAfterOneOfferOfMoreTimeAndARetryStartsAgain() {
        challenge_game_Activity activity = open(R.id.time_attack_card_lay, R.id.cha_medium_lay);
        ChallengeScreen game = activity.gameFragment;
        // The threshold times four is 15 seconds per target word. With a target of 4, the blink
        // starts at 15,000 ms left.
        assertEquals(game.target() * 15000L, game.blinkThreshold * 4);
        offered();
        // Answered so that the time is added while the blink hides its text.
        idle(600);
        long left = game.remainingMillis;
        // Yes costs 10 coins, 250 to 240, and adds time.
        shown(R.id.yes_time_txt).findViewById(R.id.yes_time_txt).performClick();
        idle(1100);
        assertEquals(240, coins());
        assertTrue(game.remainingMillis > left);
        // Above the threshold the timer text stays visible. Below it, the visibility changes every
        // 500 ms.
        while (game.remainingMillis > game.blinkThreshold) {
            assertEquals(View.VISIBLE, game.timerText.getVisibility());
            idle(500);
        }
        idle(500);
        int blink = game.timerText.getVisibility();
        idle(500);
        assertNotEquals(blink, game.timerText.getVisibility());
        // Running past the time left ends the round and closes the offer, which was already
        // answered.
        idle(game.remainingMillis + 1000);
        assertEquals("Time up", game.timerText.getText().toString());
        assertEquals(View.GONE, game.timerView.getVisibility());
        assertTrue(game.roundOver);
        assertNotNull(shown(R.id.continue_score));
        assertEquals(null, shown(R.id.yes_time_txt));

        shown(R.id.continue_score).findViewById(R.id.continue_score).performClick();
        idle(1100);
        // Retry finishes this activity and starts a new one with the same intent. The new board is
        // the medium size of 9.
        shown(R.id.retry_lay).findViewById(R.id.retry_lay).performClick();
        assertTrue(activity.isFinishing());
        Intent retry = shadowOf(activity).getNextStartedActivity();
        assertEquals(challenge_game_Activity.class.getName(), retry.getComponent().getClassName());
        assertEquals(9, start(retry).gameFragment.grid.gridSize);
    }

    @Test
    public void aKindWithEveryRowFinishedIsResetFromTheTabAndAfterItsLastRound() {
        db.execSQL("update challenge set is_finish_suffule='1' where word_size between 3 and 5");
        types.findViewById(R.id.arrange_letter_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cha_easy_lay).performClick();
        idle(0);
        assertEquals(null, shadowOf(types).getNextStartedActivity());
        shown(R.id.retry_lay).findViewById(R.id.retry_lay).performClick();
        // The retry button clears every Arrange flag, not only those of the easy level, and the
        // card then opens normally.
        assertEquals("0", query("select count(*) from challenge where is_finish_suffule='1'"));
        open(R.id.arrange_letter_lay, R.id.cha_easy_lay);

        // Only proverb row 1 is left unfinished, so the proverb game must use it.
        db.execSQL("update proverbs_english set is_finish='1' where id>1");
        ChallengeScreen game = open(R.id.proverb_lay, 0).gameFragment;
        assertEquals("1", game.rowIds.get(ChallengeScreen.words.get(0).word));
        // Drags each next word until the round ends. At most 9 drags are allowed, so a round that
        // never ends fails instead of looping.
        for (int i = 0; i < 9 && !game.roundOver; i++) drag(game, ChallengeScreen.words.get(0));
        // Finishing the round marks the proverb row.
        assertEquals("1", query("select is_finish from proverbs_english where id=1"));
        shown(R.id.continue_score).findViewById(R.id.continue_score).performClick();
        idle(1100);
        // After the last round, retry clears every proverb flag and restarts inside the same game,
        // with the round open, the score at zero and the words filled again.
        shown(R.id.retry_lay).findViewById(R.id.retry_lay).performClick();
        idle(0);
        assertEquals("0", query("select count(*) from proverbs_english where is_finish='1'"));
        assertFalse(game.roundOver);
        assertEquals(0, game.score);
        assertFalse(game.proverbWords.isEmpty());
    }

    @Test
    public void backPausesTheCountdownAndTheSettingsAndCoinsDialogsAnswerInTheGame() {
        challenge_game_Activity activity = open(R.id.challenge_card_lay, R.id.cha_easy_lay);
        ChallengeScreen game = activity.gameFragment;
        idle(2000);
        activity.onBackPressed();
        String paused = game.timerText.getText().toString();
        idle(5000);
        // 5 seconds pass with the exit dialog open, and the timer text does not change.
        assertEquals(paused, game.timerText.getText().toString());
        shown(R.id.no_exit_txt).findViewById(R.id.no_exit_txt).performClick();
        idle(2000);
        assertFalse(paused.equals(game.timerText.getText().toString()));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ch_setting).performClick();
        shown(R.id.gride_lay).findViewById(R.id.gride_lay).performClick();
        idle(600);
        // Tapping gride_lay in settings hides gridLayout.
        assertEquals(View.GONE, game.gridLayout.getVisibility());
        shown(R.id.setting_close).findViewById(R.id.setting_close).performClick();
        idle(1100);
        assertEquals("", game.callState);

        game.coinText.performClick();
        // callState is "dont_call" while the coins dialog is open.
        assertEquals("dont_call", game.callState);
        shown(R.id.more_coin_close).findViewById(R.id.more_coin_close).performClick();
        idle(1100);
        assertEquals("", game.callState);
        assertEquals(null, shown(R.id.more_coin_close));
    }

    @Test
    public void noToTheOfferAfterTimeUpClosesItBeforeTheScoreboardOpens() {
        ChallengeScreen game = open(R.id.time_attack_card_lay, R.id.cha_easy_lay).gameFragment;
        offered();
        idle(game.remainingMillis + 1000);
        assertEquals("Time up", game.timerText.getText().toString());
        assertFalse(game.roundOver);
        shown(R.id.no_time_txt).findViewById(R.id.no_time_txt).performClick();
        idle(1100);
        assertNull(shown(R.id.no_time_txt));
        assertNotNull(shown(R.id.continue_score));
    }

    @Test
    public void aHintBoughtWhileTheOfferIsOpenIsPaidAndShownAndTheRoundEndsAtTimeUp() {
        challenge_game_Activity activity = open(R.id.time_attack_card_lay, R.id.cha_easy_lay);
        ChallengeScreen game = activity.gameFragment;
        activity.findViewById(R.id.ch_hint).performClick();
        offered();
        shown(R.id.yes_hint_txt).findViewById(R.id.yes_hint_txt).performClick();
        idle(1100);
        assertEquals(240, coins());
        assertSame(game.grid.getCell(game.selectedWord.row, game.selectedWord.col), game.grid.selectedView);
        assertNull(shown(R.id.yes_hint_txt));
        shown(R.id.no_time_txt).findViewById(R.id.no_time_txt).performClick();
        idle(game.remainingMillis + 1000);
        assertTrue(game.roundOver);
        assertNotNull(shown(R.id.continue_score));
        assertNull(shown(R.id.no_time_txt));
    }

    @Test
    public void theCoinsDialogsWheelClosesAfterItsCoinRowAndAfterASpinRefusedBelowThirty() {
        ChallengeScreen game = open(R.id.challenge_card_lay, R.id.cha_easy_lay).gameFragment;
        game.coinText.performClick();
        for (int coins : new int[]{100, 20}) {
            prefs.putInt(context, "Total_coins", coins);
            shown(R.id.luckey_lay).findViewById(R.id.luckey_lay).performClick();
            idle(600);
            shown(R.id.play_luckeywheel).findViewById(R.id.play_luckeywheel).performClick();
            idle(6000);
            if (coins > 30) {
                int won = prefs.getInt(context, "today_luckey");
                shown(R.id.luckey_coin_lay).findViewById(R.id.luckey_coin_lay).performClick();
                idle(1100);
                assertEquals(70 + won, coins());
            } else {
                assertEquals("Insufficient  coin", ShadowToast.getTextOfLatestToast());
                assertEquals(20, coins());
            }
            assertNull(shown(R.id.play_luckeywheel));
            assertNotNull(shown(R.id.luckey_lay));
        }
    }
}
