/*
 * Runs one timed word-search round as a Fragment. onCreateView wires views and listeners and calls
 * reset, which loads unfinished database rows, builds the grid, sets the time and posts
 * StartRunnable to begin the countdown. The grid reports finds through onWordFound, which pays
 * coins, marks rows finished and then either ends the round or reloads the clue. Dialog answers
 * arrive through shared preferences, not callbacks: await records each open dialog, refresh polls
 * every 500 ms and hands answers to act, and answered resumes play once none is left. The static
 * lists, layouts and Handler are shared by every instance and by the helper listeners and
 * runnables.
 */
package app.game.challenge;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import app.wordsearch.grid.Word;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;
import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

/**
 * The challenge game. A round is a GRID x GRID board made from the unfinished rows of the kind
 * ("game_challenge") and level ("game_type"), played against a countdown (GameTimer). Each found
 * word wins a coin a letter and finishes its row for the kind; the round ends on the scoreboard.
 */
public class ChallengeScreen extends Fragment implements WordsearchGridView.Callback, View.OnClickListener {

    /** The placed words still to find; arrange and missing hold only the current word. */
    public static List<Word> words = new ArrayList<>();
    /**
     * Found this round, in order of finding; its size against target() decides a win, and for
     * arrange and missing it tells reload which placed word comes next.
     */
    public static List<Word> foundWords = new ArrayList<>();
    /** The words whose hint was bought this round: shown again for free. */
    public static List<String> shownHints = new ArrayList<>();
    public static RelativeLayout rootLayout;
    public static RelativeLayout boardLayout;
    /**
     * Recreated in each onCreateView on the thread that builds the view; every delayed step
     * (polls, reloads, the round start) is posted here.
     */
    public static Handler gameHandler;
    /** "" until the round's one automatic offer of more time (GameTimer). */
    public static String autoTimeState = "";

    /**
     * Read from "game_challenge" in reset; these exact strings pick the table, finish column, clue
     * form and timing everywhere below.
     */
    public String challengeType = "";
    public String gameType = "";
    public int gridSize;
    /**
     * For the proverb kind only: the placed words not yet found, removed by text as each is found.
     */
    public List<String> proverbWords = new ArrayList<>();
    /**
     * The word act reveals on a "hint_show" answer; it has to be set before that answer is polled.
     */
    public Word selectedWord;
    public String currentWord = "";
    public Preferences prefs = new Preferences();
    public Context appContext;
    public SQLiteDatabase database;
    public ChallengeGridView grid;
    public Animator hintAnimator;
    public View hintPanel, timerView, timeButton, timeBox, scoreBox, coinBox;
    public LinearLayout gridLayout;
    public RelativeLayout toolbar;
    public TextView timerText, scoreText, coinText, clueText;
    public int score;
    /**
     * roundOver makes onWordFound ignore finds and keeps resumeGame from restarting the timer;
     * settingOpened holds answered back while the settings are open.
     */
    public boolean gridHidden, settingOpened, roundOver, blinkOn;
    /**
     * Always cancelled before a new timer replaces it, so two countdowns never tick together.
     */
    public CountDownTimer countDownTimer;
    /** "dont_call" while a dialog waits for the player's answer; the end of a round waits too. */
    public String callState = "";
    /** The types of the AnimatedDialogs open whose answers are awaited (refresh), oldest first. */
    public List<String> openDialogs = new ArrayList<>();
    /**
     * One shared instance, so removeCallbacks can drop a pending poll before a new one is posted,
     * leaving at most one queued.
     */
    public RefreshRunnable refresher = new RefreshRunnable(this);
    /**
     * Backed by the static words list itself, so clearing or refilling words changes the rows once
     * notifyDataSetChanged runs.
     */
    public HintAdapter hintAdapter;
    /** By word: the id of its row, and the row's "words" (the word shown for a synonym or antonym). */
    public Map<String, String> rowIds = new HashMap<>(), clues = new HashMap<>();
    /**
     * table and flag are set by unfinishedRows and reused by onWordFound's update; proverb holds
     * the text of the last row read.
     */
    public String table, flag, proverb = "";
    /**
     * blinkThreshold is a quarter of the round's starting time, e.g. 450000 ms gives 112500.
     */
    public long remainingMillis, blinkThreshold;
    public Animator currentAnimator;
    public ValueAnimator scoreAnimator;
    public int animDuration = 300;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_screen, container, false);
        // The application context is what all preference reads and writes below use, so they do
        // not depend on the activity.
        appContext = getActivity().getApplicationContext();
        rootLayout = (RelativeLayout) view;
        toolbar = view.findViewById(R.id.ch_toolbar);
        boardLayout = view.findViewById(R.id.ch_board);
        gridLayout = view.findViewById(R.id.ch_grid_lines);
        grid = view.findViewById(R.id.ch_grid);
        timeBox = view.findViewById(R.id.ch_time_box);
        timerView = view.findViewById(R.id.ch_clock);
        timerText = view.findViewById(R.id.ch_timer);
        // The score and coin boxes are the same views as their texts, so theming a box themes the
        // text view itself.
        scoreBox = scoreText = view.findViewById(R.id.ch_score);
        coinBox = coinText = view.findViewById(R.id.ch_coins);
        clueText = view.findViewById(R.id.ch_clue);
        hintPanel = view.findViewById(R.id.ch_hint_panel);
        timeButton = view.findViewById(R.id.ch_more_time);
        View hintButton = view.findViewById(R.id.ch_hint);
        hintButton.setOnClickListener(new HintClickListener(this));
        timeButton.setOnClickListener(new TimeShowClickListener(this));
        view.findViewById(R.id.ch_setting).setOnClickListener(new SettingClickListener(this));
        coinText.setOnClickListener(new MoreCoinClickListener(this));
        hintPanel.setOnClickListener(this);
        grid.callback = this;
        hintAdapter = new HintAdapter(this, words, getActivity());
        ((ListView) view.findViewById(R.id.ch_hint_list)).setAdapter(hintAdapter);
        // The hint button pulses at the start of a round and after each dialog.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(hintButton, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)).setDuration(1000);
        // Two repeats make three 1 s pulses each time the animator starts.
        pulse.setRepeatCount(2);
        hintAnimator = pulse;
        // Opened before reset, which queries it straight away.
        database = getActivity().openOrCreateDatabase("wordsearch_copy.db", Context.MODE_PRIVATE, null);
        // Must exist before reset, which posts StartRunnable on it.
        gameHandler = new Handler();
        refreshLayout();
        reset();
        return view;
    }

    public boolean pairs() {
        // The two kinds read from the synonyms_antonyms table; their hints cost 5 coins instead of
        // 10.
        return challengeType.equals("Synonyms_challenge") || challengeType.equals("Antonyns_challenge");
    }

    /** Arrange and missing: one word at a time, currentWord. */
    public boolean letters() {
        return challengeType.equals("Arrange_challenge") || challengeType.equals("Missing_challenge");
    }

    /** Target attack is won by half the words, the others by all of them. */
    public int target() {
        // Example: 7 placed words give (7 + 1) / 2 = 4 for target attack and 7 otherwise; with
        // none placed both the target and the time are 0.
        int placed = grid.placedWords.size();
        return challengeType.equals("TargetA_challenge") ? (placed + 1) / 2 : placed;
    }

    /** The unfinished rows of the kind and level, as ChallengeDismissListener selects them; sets table and flag. */
    public Cursor unfinishedRows(int limit) {
        // Table by kind: pair kinds, proverbs, and everything else from "challenge".
        table = pairs() ? "synonyms_antonyms" : challengeType.equals("Proverb_challenge") ? "proverbs_english" : "challenge";
        // Each kind has its own finish column, so a row finished in arrange stays open for
        // missing, synonyms and the rest.
        flag = challengeType.equals("Arrange_challenge") ? "is_finish_suffule" : challengeType.equals("Missing_challenge") ? "is_finish_missing"
                : challengeType.equals("Synonyms_challenge") ? "is_finish_syn" : challengeType.equals("Antonyns_challenge") ? "is_finish_ant" : "is_finish";
        if (!table.equals("challenge")) {
            // Proverbs and pairs ignore the level; the values are bound as arguments, while table
            // and flag come only from the fixed strings above.
            return database.rawQuery("SELECT * FROM " + table + " where " + flag + "=? ORDER BY RANDOM() LIMIT ?", new String[]{"0", "" + limit});
        }
        // Word length by level: "Beginer Word Search" takes 3 to 5 letters, "Easy Word Search" 6
        // to 8, and any other level 9 to 12.
        String[] sizes = gameType.equals("Beginer Word Search") ? new String[]{"3", "5"} : gameType.equals("Easy Word Search") ? new String[]{"6", "8"} : new String[]{"9", "12"};
        return database.rawQuery("SELECT * FROM challenge where " + flag + "=? and word_size between ? and ? ORDER BY RANDOM() LIMIT ?",
                new String[]{"0", sizes[0], sizes[1], "" + limit});
    }

    /** A new round: the board, the clue and the time; the countdown starts once posted (start). */
    public void reset() {
        // A reset during a running round stops the old countdown first.
        if (countDownTimer != null) countDownTimer.cancel();
        // Kind, level and size are read again every round, so a change made in between applies to
        // the next board.
        challengeType = prefs.getString(appContext, "game_challenge");
        gameType = prefs.getString(appContext, "game_type");
        gridSize = prefs.getInt(appContext, "GRID");
        words.clear();
        foundWords.clear();
        shownHints.clear();
        proverbWords.clear();
        rowIds.clear();
        clues.clear();
        score = 0;
        roundOver = blinkOn = false;
        callState = autoTimeState = "";
        openDialogs.clear();
        // Zeroed as strings; onWordFound writes the running score into win_coin and endRound
        // writes the bonus.
        prefs.putString(appContext, "win_coin", "0");
        prefs.putString(appContext, "bonus_coin", "0");
        // Pair kinds hide the synonym or antonym column and show the row's "words" as the clue;
        // every other kind hides "words" itself.
        String column = challengeType.equals("Synonyms_challenge") ? "synonym" : challengeType.equals("Antonyns_challenge") ? "antonym" : "words";
        List<String> texts = new ArrayList<>();
        // Rows per round: 1 proverb, 6 pairs, or 15 rows for the other kinds.
        Cursor cursor = unfinishedRows(challengeType.equals("Proverb_challenge") ? 1 : pairs() ? 6 : 15);
        while (cursor.moveToNext()) {
            String row = cursor.getString(cursor.getColumnIndex(column));
            proverb = row;
            // A proverb gives its words of three letters or more; any other row, its one word.
            for (String text : row.split(" ")) {
                // Only the letters A to Z stay after upper-casing: "don't" becomes "DONT", and a
                // word left with fewer than three letters, like "is", is dropped.
                text = text.toUpperCase().replaceAll("[^A-Z]", "");
                // A word met twice keeps the id and clue of the first row it came from.
                if (text.length() > 2 && !rowIds.containsKey(text)) {
                    texts.add(text);
                    rowIds.put(text, cursor.getString(cursor.getColumnIndex("id")));
                    clues.put(text, cursor.getString(cursor.getColumnIndex("words")).toUpperCase());
                }
            }
        }
        cursor.close();
        // The round's words come from grid.placedWords, what the grid actually placed, not from
        // texts.
        grid.setup(gridSize, texts);
        for (Word word : grid.placedWords) {
            // Arrange and missing leave words empty here; reload puts the single current word in
            // it.
            if (!letters()) words.add(word);
            if (challengeType.equals("Proverb_challenge")) proverbWords.add(word.word);
        }
        gridHidden = prefs.getInt(appContext, "Grid") != 0;
        gridLayout.setVisibility(gridHidden ? View.GONE : View.VISIBLE);
        grid.fillGridLines(gridLayout);
        // Half a minute a word to find; time attack has half that and wins time with each word.
        remainingMillis = target() * (challengeType.equals("TA_challenge") ? 15000L : 30000L);
        blinkThreshold = remainingMillis / 4;
        // Minutes and seconds, two digits each: 450000 ms shows "07:30".
        timerText.setText(String.format("%02d:%02d", remainingMillis / 60000, remainingMillis / 1000 % 60));
        timerText.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.VISIBLE);
        hintPanel.setVisibility(View.GONE);
        scoreText.setText("0");
        coinText.setText("" + prefs.getInt(appContext, "Total_coins"));
        // The clue is built before the countdown starts.
        reload();
        // Posting defers start until the current message finishes, so the timer begins after the
        // view has been returned.
        gameHandler.post(new StartRunnable(this));
    }

    /** Starts the countdown from the time left, and the hint button's pulse. */
    public void start() {
        // Starts from remainingMillis rather than the round's full time, so after pauseGame the
        // clock goes on from the last stored value.
        countDownTimer = new GameTimer(this, remainingMillis, 500).start();
        hintAnimator.start();
    }

    /** Shows what is left to find; arrange and missing move on to the next word. */
    public void reload() {
        String clue = "";
        if (letters()) {
            words.clear();
            // The isEmpty check keeps only the first placed word that has not been found yet.
            for (Word word : grid.placedWords) {
                if (words.isEmpty() && !foundWords.contains(word)) words.add(word);
            }
            // Empty once every placed word is found, which leaves an empty clue.
            currentWord = words.isEmpty() ? "" : words.get(0).word;
            // Arrange shuffles the letters, missing leaves every second one out.
            List<String> shown = new ArrayList<>(Arrays.asList(currentWord.split("")));
            if (challengeType.equals("Arrange_challenge")) Collections.shuffle(shown);
            else for (int i = 1; i < shown.size(); i += 2) shown.set(i, "_");
            for (String letter : shown) clue += letter + " ";
        } else if (challengeType.equals("Proverb_challenge")) {
            // The proverb, its words found so far in capitals.
            clue = proverb.toLowerCase();
            // Word boundaries keep a found "CAT" from changing the "cat" inside "catch".
            for (Word word : foundWords) clue = clue.replaceAll("\\b" + word.word.toLowerCase() + "\\b", word.word);
        } else {
            if (pairs()) clue = challengeType.equals("Synonyms_challenge") ? "Find the synonyms of:\n" : "Find the antonyms of:\n";
            // Only the words still to find are listed, each by its clue, two spaces apart.
            for (Word word : words) clue += clues.get(word.word) + "  ";
            // Target progress, e.g. "Target : 2/4".
            if (challengeType.equals("TargetA_challenge")) clue += "\nTarget : " + foundWords.size() + "/" + target();
        }
        clueText.setText(clue.trim());
        hintAdapter.notifyDataSetChanged();
    }

    /** A word of the round found on the board: coins, its row finished, the round won at the last. */
    @Override
    public boolean onWordFound(Word word) {
        // Returns false for a placed word outside the round, such as a non-current word in arrange
        // or missing, whose words list holds only the current one.
        if (roundOver || !words.contains(word)) return false;
        words.remove(word);
        foundWords.add(word);
        proverbWords.remove(word.word);
        // One coin per letter: "TIGER" pays 5.
        int coins = word.word.length();
        score += coins;
        // Total_coins is stored at once, so coins stay won even if the round is never finished.
        prefs.putInt(appContext, "Total_coins", prefs.getInt(appContext, "Total_coins") + coins);
        prefs.putString(appContext, "win_coin", "" + score);
        coinText.setText("" + prefs.getInt(appContext, "Total_coins"));
        // Counts the score text up from its value before this find.
        scoreAnimator = count(scoreText, score - coins, score);
        ThemeHelper.applyTextAccent(appContext, scoreBox);
        gameHandler.postDelayed(new DelayedSecondRefreshRunnable(this), 500);
        TextView label = new TextView(appContext);
        label.setText("+" + coins);
        label.setTextSize(28);
        label.setTextColor(Color.YELLOW);
        boardLayout.addView(label);
        label.animate().translationYBy(-100f).alpha(0f).setDuration(1000);
        // The floating "+N" label is removed as its 1 s fade ends.
        gameHandler.postDelayed(new RemoveBoardViewRunnable(this, label), 1000);
        boolean won = foundWords.size() >= target();
        // A proverb's row is finished with its last word, any other row with its own word.
        if (won || !challengeType.equals("Proverb_challenge")) {
            // Marks the row of the found word done in this kind's own finish column, looked up by
            // the word's text.
            database.execSQL("update " + table + " set " + flag + "=? where id=?", new Object[]{"1", rowIds.get(word.word)});
        }
        if (won) {
            endRound(true);
        } else {
            // Time attack gains 5 s per find that does not win the round.
            if (challengeType.equals("TA_challenge")) addTime(5000);
            gameHandler.postDelayed(new ReloadRunnable(this), 500);
        }
        return true;
    }

    public ValueAnimator count(TextView counter, int from, int to) {
        // Returned started, so callers can keep it; isAnimating checks scoreAnimator.
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(500);
        animator.addUpdateListener(new CounterAnimatorListener(this, counter));
        animator.start();
        return animator;
    }

    public void addTime(long millis) {
        // Example: 12000 ms left plus 30000 gives 42000; the countdown is rebuilt from that total
        // because a CountDownTimer cannot be extended.
        remainingMillis += millis;
        timerView.setVisibility(View.VISIBLE);
        // The time shows at once; it blinks again only below the threshold (GameTimer).
        timerText.setVisibility(View.VISIBLE);
        blinkOn = false;
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new GameTimer(this, remainingMillis, 500).start();
        ThemeHelper.applyTextAccent(appContext, timeBox);
        gameHandler.postDelayed(new DelayedRefreshRunnable(this), 500);
    }

    /** Takes the coins from "Total_coins" when there are enough. */
    public boolean spend(int coins) {
        // Example: 8 coins for a 10-coin purchase shows a toast, returns false and takes nothing;
        // act then skips that hint or time branch.
        int total = prefs.getInt(appContext, "Total_coins");
        if (total < coins) {
            Toast.makeText(appContext, "Insufficient  coin", Toast.LENGTH_SHORT).show();
            return false;
        }
        prefs.putInt(appContext, "Total_coins", total - coins);
        ThemeHelper.applyTextAccent(appContext, coinBox);
        gameHandler.postDelayed(new DelayedThirdRefreshRunnable(this), 500);
        return true;
    }

    public void pauseGame() {
        // remainingMillis is kept, so resumeGame carries on from the same time.
        if (countDownTimer != null) countDownTimer.cancel();
        hintAnimator.cancel();
    }

    public void resumeGame() {
        if (!roundOver) start();
    }

    /** Time is up (GameTimer): the round ends, after the answer of a dialog that is open. */
    public void onTimeUp() {
        // The zero is what answered checks to end a round whose time ran out while a dialog was
        // open.
        remainingMillis = 0;
        if (callState.equals("")) endRound(false);
    }

    /** Won (every word found, or the target) with a coin for each 5 seconds left, or time up. */
    public void endRound(boolean won) {
        // Set first, so late finds are ignored and resumeGame does not restart the clock.
        roundOver = true;
        if (countDownTimer != null) countDownTimer.cancel();
        hintAnimator.cancel();
        // One coin per full 5 s left: 47000 ms gives 9; a loss gives 0.
        int bonus = won ? (int) (remainingMillis / 5000) : 0;
        score += bonus;
        prefs.putInt(appContext, "Total_coins", prefs.getInt(appContext, "Total_coins") + bonus);
        prefs.putString(appContext, "bonus_coin", "" + bonus);
        prefs.putString(appContext, "scoreboard", "");
        // Goes through await, so the scoreboard's answer comes back through refresh and act.
        showDialog("ScoreBoard", DialogAnimation.Slidetop);
        if (won) showBonus(bonus);
    }

    /** Opens an AnimatedDialog of the type and waits for its answer (refresh). */
    public void showDialog(String type, DialogAnimation animation) {
        // Awaited before the dialog shows, so the poll is already queued when it can be answered.
        await(type);
        AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(getActivity(), type);
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animator = animation;
        dialog.show();
    }

    /** A dialog of the type opens: its answer is awaited with those of the others open (refresh). */
    public void await(String type) {
        // While "dont_call" is set, onTimeUp leaves ending the round to answered.
        callState = "dont_call";
        openDialogs.add(type);
        // Remove then repost, so several dialogs share one pending poll instead of queuing one
        // each.
        gameHandler.removeCallbacks(refresher);
        gameHandler.postDelayed(refresher, 500);
    }

    /**
     * The bonus in the coin dialog, which zooms out of the time box and, 1.5 s later, into the
     * score box (ZoomAnimationRunnable) as the score counts up (onZoomStarted).
     */
    public void showBonus(int bonus) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        RelativeLayout panel = (RelativeLayout) View.inflate(getActivity(), R.layout.coin_collect, null);
        dialog.setContentView(panel);
        dialog.show();
        // The dialog's own counter runs from 0 up to the bonus.
        count((TextView) panel.findViewById(R.id.b_scores), 0, bonus);
        panel.findViewById(R.id.ok_y).setOnClickListener(new ScoreDialogClickListener(this, dialog));
        // A zoom still running from before is cancelled first.
        if (currentAnimator != null) currentAnimator.cancel();
        Rect from = new Rect(), to = new Rect();
        timeBox.getGlobalVisibleRect(from);
        scoreBox.getGlobalVisibleRect(to);
        // At least 1 keeps the scale ratios from dividing by zero before the root has been laid
        // out.
        float width = Math.max(1, rootLayout.getWidth());
        // A top-left pivot makes the panel grow from its X and Y position, so it starts exactly
        // over the time box.
        panel.setPivotX(0f);
        panel.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        // Starts at the time box's corner, scaled by its width over the root's, e.g. 200 / 1080 ≈
        // 0.19, and grows to full screen at 0, 0.
        set.play(ObjectAnimator.ofFloat(panel, View.X, from.left, 0f)).with(ObjectAnimator.ofFloat(panel, View.Y, from.top, 0f))
                .with(ObjectAnimator.ofFloat(panel, View.SCALE_X, from.width() / width, 1f)).with(ObjectAnimator.ofFloat(panel, View.SCALE_Y, from.width() / width, 1f));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ResetAnimationListener(this));
        set.start();
        currentAnimator = set;
        // After 1.5 s the panel zooms down toward the score box, scaled by that box's width over
        // the root's.
        gameHandler.postDelayed(new ZoomAnimationRunnable(this, panel, to, to.width() / width, dialog), 1500);
    }

    public void onZoomStarted() {
        // Counts from the value shown up to score, which now includes the bonus; the text has to
        // parse as an integer.
        scoreAnimator = count(scoreText, Integer.parseInt(scoreText.getText().toString()), score);
    }

    /**
     * Checks every 500 ms for the answers of the dialogs that are open (hint, more time, more
     * coins, lucky wheel, scoreboard) and acts on each, once the answered dialog has closed.
     */
    public void refresh() {
        // "dismiss_me" stays 1 until the answered dialog has closed: nothing opens over it before.
        if (prefs.getInt(appContext, "dismiss_me") == 0) {
            // Iterates over a copy, because matching answers remove entries from openDialogs
            // during the loop.
            for (String type : new ArrayList<>(openDialogs)) {
                String key = AnimatedDialog.answerKey(type);
                String answer = prefs.getString(appContext, key);
                if (answer.equals("")) continue;
                // Cleared before acting, so each answer is handled only once.
                prefs.putString(appContext, key, "");
                // The coins dialog stays open until its close.
                if (!type.equals("More_Coins") || answer.equals("more_coin_close")) openDialogs.remove(type);
                act(type, answer);
            }
        }
        gameHandler.removeCallbacks(refresher);
        // With nothing left open the poll stops and play resumes; otherwise it checks again in 500
        // ms.
        if (openDialogs.isEmpty()) answered();
        else gameHandler.postDelayed(refresher, 500);
    }

    /** Acts on the answer of a dialog of the type. */
    public void act(String type, String answer) {
        // Opening the wheel resets today_luckey; when the wheel answers, its LuckeyWheel branch
        // adds today_luckey to Total_coins and zeroes it.
        if (answer.equals("more_coin_LW")) {
            prefs.putString(appContext, "luckeywheel_show", "");
            prefs.putInt(appContext, "today_luckey", 0);
            showDialog("LuckeyWheel", DialogAnimation.Slideright);
        } else if (answer.equals("more_coin_WA") || answer.equals("more_coin_G+")) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(answer.equals("more_coin_WA") ? "com.whatsapp" : "com.google.android.apps.plus")
                    .putExtra(Intent.EXTRA_TEXT, "Think differently & click here to have fun with word search." + "\n https://applink.example/wordsearch");
            // The chooser opens only when that sharing app is installed; otherwise a toast is
            // shown.
            if (ThemeHelper.isPackageInstalled(share.getPackage(), appContext)) launch(Intent.createChooser(share, "Share via"));
            else Toast.makeText(appContext, "App not available", Toast.LENGTH_SHORT).show();
        } else if (answer.equals("hint_show") && spend(pairs() ? 5 : 10)) {
            // Recorded so the same word's hint shows again for free.
            shownHints.add(selectedWord.word);
            grid.show(selectedWord);
            hintPanel.setVisibility(View.GONE);
        } else if (answer.equals("time_show") && spend(10)) {
            addTime(30000);
        } else if (answer.equals("score_continue_game")) {
            showRetryDialog();
        } else if (answer.equals("score_exit_game")) {
            new NextLevelClickListener(this).onClick(null);
        } else if (type.equals("LuckeyWheel")) {
            prefs.putInt(appContext, "Total_coins", prefs.getInt(appContext, "Total_coins") + prefs.getInt(appContext, "today_luckey"));
            prefs.putInt(appContext, "today_luckey", 0);
        }
        // The coin count is refreshed after every answer, whatever branch ran.
        coinText.setText("" + prefs.getInt(appContext, "Total_coins"));
    }

    /** A dialog was answered: once none is open, play goes on, or a round whose time ran out ends. */
    public void answered() {
        // Nothing resumes while another dialog or the settings are still open.
        if (!openDialogs.isEmpty() || settingOpened) return;
        callState = "";
        // Time that ran out behind a dialog ends the round as a loss now; otherwise the hint
        // button pulses again.
        if (!roundOver && remainingMillis == 0) endRound(false);
        else if (!roundOver) hintAnimator.start();
    }

    /** After the scoreboard: the next level or a retry; a reset when the kind's rows are all finished. */
    public void showRetryDialog() {
        // One row is enough to tell whether any unfinished row is left for this kind and level.
        Cursor cursor = unfinishedRows(1);
        boolean finished = cursor.getCount() == 0;
        cursor.close();
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        // Not cancelable, so the player must choose next level, retry or cancel.
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.retry_content)).setText(finished ? "You successfully completed this challenge ,Do you want Retry ..."
                : "Score : " + score + "\nPlay the next level or retry this one ?");
        ((TextView) dialog.findViewById(R.id.continue_txt)).setText("Next level");
        dialog.findViewById(R.id.continue_lay).setOnClickListener(new NextLevelClickListener(this));
        // When every row is finished, the retry button resets the kind's progress; otherwise it
        // replays the level.
        dialog.findViewById(R.id.retry_lay).setOnClickListener(finished ? new ResetProgressClickListener(this, dialog) : new RetryGameListener(this, dialog));
        dialog.findViewById(R.id.retry_cancel).setOnClickListener(new ScoreDialogClickListener(this, dialog));
    }

    /** After a reset of the kind's rows: a new round, once the dialog has gone. */
    public void restartChallenge() {
        // Posted so that reset runs after the current click has been handled.
        gameHandler.post(new ResetRunnable(this));
    }

    /** The hint dialog is about to open: the pulse stops and its answer is awaited (refresh). */
    public void prepareHintDialog() {
        hintAnimator.cancel();
        await("need_hint");
    }

    /** The more-time dialog is about to open: its answer is awaited (refresh). */
    public void prepareTimeDialog() {
        await("More_Time");
    }

    /** The settings dialog is about to open: the grid toggle is followed until it closes (refreshBoard). */
    public void prepareSettingDialog() {
        gameHandler.postDelayed(new GridToggleRunnable(this), 500);
    }

    /** Every 500 ms while the settings are open (GridToggleRunnable); once closed, their theme and font. */
    public void refreshBoard() {
        // Keeps polling until "setting_show" holds a value and dismiss_me is back at 0; only then
        // are the layout refresh and resumed play started.
        if (prefs.getString(appContext, "setting_show").equals("") || prefs.getInt(appContext, "dismiss_me") == 1) {
            gameHandler.postDelayed(new GridToggleRunnable(this), 500);
            return;
        }
        settingOpened = false;
        gameHandler.post(new RefreshLayoutRunnable(this));
        answered();
    }

    /** Colours the screen by the theme, and its texts by the font chosen in the settings. */
    public void refreshLayout() {
        ThemeHelper.applyLayoutColors(appContext, rootLayout, toolbar);
        applyThemeTo(timeBox);
        applyThemeTo(scoreBox);
        applyThemeTo(coinBox);
        for (int id : new int[]{R.id.ch_hint, R.id.ch_more_time, R.id.ch_setting}) {
            ThemeHelper.applyTextBoxTheme(appContext, (TextView) rootLayout.findViewById(id));
        }
        // "Fonts" holds an asset path; when it is empty the default typefaces stay.
        if (!prefs.getString(appContext, "Fonts").equals("")) {
            Typeface face = Typeface.createFromAsset(appContext.getAssets(), prefs.getString(appContext, "Fonts"));
            for (TextView text : new TextView[]{timerText, scoreText, coinText, clueText}) text.setTypeface(face);
        }
    }

    public void applyThemeTo(View box) {
        ThemeHelper.applyBoxTheme(appContext, box);
    }

    /** The coins button: the hint list closes and the "More_Coins" dialog opens. */
    public void dismissHint() {
        hintPanel.setVisibility(View.GONE);
        showDialog("More_Coins", DialogAnimation.SlideBottom);
    }

    /** A tap on the hint list's background closes it. */
    @Override
    public void onClick(View v) {
        hintPanel.setVisibility(View.GONE);
    }

    public void launch(Intent intent) {
        startActivity(intent);
    }

    public static void setRemainingMillis(ChallengeScreen game, long millis) {
        game.remainingMillis = millis;
    }

    /**
     * Static accessors over one screen's fields, for callers that hold the screen.
     */
    public static long getBlinkThreshold(ChallengeScreen game) {
        return game.blinkThreshold;
    }

    public static boolean isBlinkOn(ChallengeScreen game) {
        return game.blinkOn;
    }

    /** On: the time text hides until the next tick shows it. */
    public static void setBlinkOn(ChallengeScreen game, boolean on) {
        game.blinkOn = on;
        if (on) game.timerText.setVisibility(View.INVISIBLE);
    }

    public static Animator getCurrentAnimator(ChallengeScreen game) {
        return game.currentAnimator;
    }

    public static void setCurrentAnimator(ChallengeScreen game, Animator animator) {
        game.currentAnimator = animator;
    }

    public static int getAnimDuration(ChallengeScreen game) {
        return game.animDuration;
    }

    /** Whether the score is counting up. */
    public static boolean isAnimating(ChallengeScreen game) {
        return game.scoreAnimator != null && game.scoreAnimator.isRunning();
    }

    /** The hint list of synonyms and antonyms: a row for each word to find, showing the word given for it. */
    public static class HintAdapter extends BaseAdapter {
        public final ChallengeScreen game;
        public final List<Word> words;
        public final Context context;

        public HintAdapter(ChallengeScreen game, List<Word> words, Context context) {
            this.game = game;
            // The list is kept as given, not copied, so it follows every change to
            // ChallengeScreen.words.
            this.words = words;
            this.context = context;
        }

        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public Object getItem(int position) {
            return words.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; only its text and click target change.
            TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
            row.setText(game.clues.get(words.get(position).word) + "   ( hint : 5 coins )");
            row.setTextColor(Color.WHITE);
            row.setTextSize(20);
            row.setPadding(24, 24, 24, 24);
            // A new listener per bind, tied to this position.
            row.setOnClickListener(new HintItemClickListener(this, position));
            return row;
        }
    }
}
