/*
 * Runs one word-search round in a fragment: onCreateView wires the views and opens the word
 * database, restartGame picks unfinished words and lays them on WordsearchGridView, and the grid's
 * callback onWordFound marks each found word finished and pays coins. Dialogs answer only through
 * Preferences keys such as "hint_show", "more_coin" and "scoreboard". Each refresh method reads
 * its key, reposts a task on the static handler every 500 ms while the key is empty, and clears it
 * before acting. The coin total lives in "Total_coins" and is re-read before each change, while
 * the coins field and coinText are copies of it.
 */
package app.wordsearch.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import app.wordsearch.grid.Word;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

/**
 * The relax and topic game: a grid of unfinished words of the saved band ("game_type") or topic
 * ("category_name"), the list of words to find, coins, hints, settings and the scoreboard. The
 * refresh methods re-check a dialog's stored answer every 500 ms until there is one.
 */
public class GameFragment extends Fragment implements WordsearchGridView.Callback {
    /**
     * Created anew in each onCreateView; every refresh method posts its 500 ms re-check through
     * it, so none may run before the first onCreateView.
     */
    public static Handler handler;
    /**
     * Root of the latest inflated layout; being static, a newer fragment replaces it for all
     * readers, and restartGame and refreshSettings look their views up in it.
     */
    public static RelativeLayout boardLayout;
    /** The Words found in this game, and the text of the words whose hint was shown. */
    public static List<Word> foundWords = new ArrayList<>();
    public static List<String> hintedWords = new ArrayList<>();

    /**
     * The channel between this fragment and its dialogs: answers, settings and the coin total are
     * all read and written through it.
     */
    public Preferences prefs = new Preferences();
    /**
     * Opened in onCreateView before restartGame, which reads unfinished words from it; onWordFound
     * sets their is_finish flag.
     */
    public SQLiteDatabase database;
    public Context context;
    public WordsearchGridView wordGrid;
    public LinearLayout gridLayout;
    public TextView coinText;
    public HintAdapter hintAdapter;
    public Word selectedWord;
    /**
     * table is "relax_table" for the four bands and "topics_table" otherwise; restartGame sets it
     * so onWordFound updates the same table the words came from.
     */
    public String gameType, categoryName, table;
    /**
     * Raw database text of this game's words, with case and non-letters kept, so onWordFound can
     * match it again.
     */
    public List<String> gameWords = new ArrayList<>();
    /**
     * winCoins counts only this game's per-letter coins, without the final bonus; coins mirrors
     * the "Total_coins" preference.
     */
    public int gridSize, coins, winCoins;
    public boolean gridHidden;
    /**
     * Set when the last word opens the scoreboard; refreshScoreboard passes it to
     * OpenGameListener.
     */
    public Dialog scoreDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        handler = new Handler();
        boardLayout = (RelativeLayout) inflater.inflate(R.layout.game_fragment, container, false);
        wordGrid = boardLayout.findViewById(R.id.game_word_grid);
        gridLayout = boardLayout.findViewById(R.id.game_grid_lines);
        coinText = boardLayout.findViewById(R.id.game_coin_txt);
        ThemeHelper.applyLayoutColors(context, boardLayout, boardLayout.findViewById(R.id.game_tool_lay));
        boardLayout.findViewById(R.id.game_setting_img).setOnClickListener(new SettingClickListener(this));
        coinText.setOnClickListener(new ShowMoreCoinsListener(this));
        // Opened before restartGame at the end of this method, which queries it at once.
        database = getActivity().openOrCreateDatabase("wordsearch_copy.db", Context.MODE_PRIVATE, null);
        // Set before the first grid is built so every found word reaches onWordFound.
        wordGrid.callback = this;
        // Built only after wordGrid is found, because HintAdapter takes wordGrid.placedWords when
        // it is constructed.
        hintAdapter = new HintAdapter();
        ((GridView) boardLayout.findViewById(R.id.game_hint_list)).setAdapter(hintAdapter);
        // Runs last because it needs coinText, database and hintAdapter, all set above.
        restartGame();
        return boardLayout;
    }

    /**
     * A new game: up to gridSize / 2 + 1 unfinished words of the band or topic that fit the grid;
     * with none left, the retry dialog.
     */
    public void restartGame() {
        gameType = prefs.getString(context, "game_type");
        gridSize = prefs.getInt(context, "GRID");
        categoryName = prefs.getString(context, "category_name");
        coins = prefs.getInt(context, "Total_coins");
        coinText.setText("" + coins);
        ((TextView) boardLayout.findViewById(R.id.game_title_txt)).setText(gameType);
        winCoins = 0;
        // Both static lists are emptied here, so they only ever hold words of the current game.
        foundWords.clear();
        hintedWords.clear();
        // The band picks the word-size range, so "Easy Word Search" reads sizes 5 to 6 from
        // relax_table. Any other name, such as a topic, gives null and a query of topics_table by
        // categoryName.
        String[] sizes = gameType.equals("Beginner Word Search") ? new String[]{"3", "4"}
                : gameType.equals("Easy Word Search") ? new String[]{"5", "6"}
                : gameType.equals("Medium Word Search") ? new String[]{"7", "8"}
                : gameType.equals("Hard Word Search") ? new String[]{"9", "12"} : null;
        table = sizes == null ? "topics_table" : "relax_table";
        Cursor cursor = sizes == null
                ? database.rawQuery("SELECT words FROM topics_table where category=? and is_finish='0'", new String[]{categoryName})
                : database.rawQuery("SELECT words FROM relax_table where word_size between ? and ? and is_finish='0'", sizes);
        gameWords.clear();
        // Only letters count toward the fit: "ice cream" has 8 letters and stays only if gridSize
        // is at least 8.
        while (cursor.moveToNext())
            if (cursor.getString(0).replaceAll("[^A-Za-z]", "").length() <= gridSize) gameWords.add(cursor.getString(0));
        cursor.close();
        // The words are shuffled, then cut to gridSize / 2 + 1, so gridSize 6 keeps at most 4. The
        // copy leaves no subList view of the longer list behind.
        Collections.shuffle(gameWords);
        gameWords = new ArrayList<>(gameWords.subList(0, Math.min(gameWords.size(), gridSize / 2 + 1)));
        // setup comes first, since the hint list and the grid lines are both drawn from the grid
        // it builds.
        wordGrid.setup(gridSize, gameWords);
        hintAdapter.notifyDataSetChanged();
        wordGrid.fillGridLines(gridLayout);
        // The "Grid" setting, kept as GridVisibilityUpdater keeps it.
        gridHidden = prefs.getInt(context, "Grid") != 0;
        // Any non-zero "Grid" value hides the lines with GONE.
        gridLayout.setVisibility(gridHidden ? View.GONE : View.VISIBLE);
        // No word left means the band or topic is finished. The retry dialog cannot be cancelled
        // with back, so one of its three buttons must close it.
        if (gameWords.isEmpty()) {
            Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.retry_game_dia);
            dialog.setCancelable(false);
            dialog.show();
            ((TextView) dialog.findViewById(R.id.retry_content)).setText("You successfully completed "
                    + (sizes == null ? categoryName.toUpperCase() + " categoty" : gridSize + " X " + gridSize) + " ,Do you want Retry ...");
            ((TextView) dialog.findViewById(R.id.continue_txt)).setText("Cancel");
            dialog.findViewById(R.id.retry_lay).setOnClickListener(new RetryGameListener(this, dialog));
            // Cancel and the close icon both exit through ExitClickListener.
            dialog.findViewById(R.id.continue_lay).setOnClickListener(new ExitClickListener(this));
            dialog.findViewById(R.id.retry_cancel).setOnClickListener(new ExitClickListener(this));
        }
    }

    /**
     * A found word is finished in the database and wins a coin a letter; the last one also wins a
     * bonus of gridSize coins and opens the scoreboard.
     */
    @Override
    public boolean onWordFound(Word word) {
        foundWords.add(word);
        // Each game text is normalised the way the grid word is, so "ice cream" becomes
        // "ICECREAM", and every matching row of the current table is marked finished.
        for (String text : gameWords)
            if (text.toUpperCase().replaceAll("[^A-Z]", "").equals(word.word))
                database.execSQL("update " + table + " set is_finish='1' where words=?", new Object[]{text});
        hintAdapter.notifyDataSetChanged();
        // The word that makes the found count equal the placed count finishes the game.
        boolean allFound = foundWords.size() == wordGrid.placedWords.size();
        int bonus = allFound ? gridSize : 0;
        // The bonus is left out of winCoins and is stored separately as "bonus_coin".
        winCoins += word.word.length();
        // The total is re-read before adding, since dialogs may have changed it. With 100 coins, a
        // last word "CAT" on an 8 grid animates 100 to 111 and stores 111.
        coins = prefs.getInt(context, "Total_coins");
        // The animation only shows the change; the new total is stored right after it starts,
        // without waiting for it to finish.
        ValueAnimator animator = ValueAnimator.ofInt(coins, coins + word.word.length() + bonus);
        animator.setDuration(500);
        animator.addUpdateListener(new CoinCountUpdateListener(this, coinText));
        animator.start();
        coins += word.word.length() + bonus;
        prefs.putInt(context, "Total_coins", coins);
        if (allFound) {
            prefs.putString(context, "win_coin", "" + winCoins);
            prefs.putString(context, "bonus_coin", "" + bonus);
            // Cleared before polling starts, so an answer left over from an earlier scoreboard is
            // not taken.
            prefs.putString(context, "scoreboard", "");
            // Polling starts before the dialog exists. The first call finds the key empty and
            // reposts, so scoreDialog is set before any answer is read.
            refreshScoreboard();
            scoreDialog = showDialog("ScoreBoard", DialogAnimation.Slidetop);
        }
        return true;
    }

    /**
     * type is passed to AnimatedDialog.setCustomDialogType, and each caller pairs the dialog with
     * the refresh method that reads its answer. The dialog is returned already shown.
     */
    public AnimatedDialog showDialog(String type, DialogAnimation animation) {
        AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(getActivity(), type);
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animator = animation;
        dialog.show();
        return dialog;
    }

    /** The "need_hint" answer: "hint_show" buys the hint of selectedWord. */
    public void refreshContent() {
        String answer = prefs.getString(context, "hint_show");
        // With no answer yet, this only schedules another check in 500 ms.
        if (answer.equals("")) {
            handler.postDelayed(new ContentRefreshTask(this), 500);
            return;
        }
        // Cleared first so the next hint dialog starts from no answer.
        prefs.putString(context, "hint_show", "");
        // gridSize 5 or 7 makes a hint cost 3 coins; any other size costs 5.
        int cost = gridSize == 5 || gridSize == 7 ? 3 : 5;
        coins = prefs.getInt(context, "Total_coins");
        // Any answer other than "hint_show" just ends the polling with nothing bought.
        if (answer.equals("hint_show") && coins < cost) {
            Toast.makeText(context, "Insufficient  coin", Toast.LENGTH_SHORT).show();
        } else if (answer.equals("hint_show")) {
            coins -= cost;
            prefs.putInt(context, "Total_coins", coins);
            coinText.setText("" + coins);
            // selectedWord must already hold the word whose hint was asked for.
            hintedWords.add(selectedWord.word);
            wordGrid.showHint(selectedWord);
        }
    }

    /** The "More_Coins" answer, watched until the dialog closes: the lucky wheel or a share. */
    public void refreshCoins() {
        String answer = prefs.getString(context, "more_coin");
        if (answer.equals("")) {
            handler.postDelayed(new CoinRefreshTask(this), 500);
            return;
        }
        prefs.putString(context, "more_coin", "");
        // Closing the dialog is the only answer that stops the polling.
        if (answer.equals("more_coin_close")) return;
        // The key is empty again, so this call only schedules the next check, keeping the
        // still-open dialog watched after any other answer.
        refreshCoins();
        if (answer.equals("more_coin_LW")) {
            // Both wheel keys are cleared before the wheel opens, so the first check in
            // refreshLuckyWheel reposts instead of reading an old result.
            prefs.putString(context, "luckeywheel_show", "");
            prefs.putInt(context, "today_luckey", 0);
            refreshLuckyWheel();
            showDialog("LuckeyWheel", DialogAnimation.Slideright);
        } else if (answer.equals("more_coin_WA") || answer.equals("more_coin_G+")) {
            // WA and G+ choose the target package. The chooser is launched only if that package is
            // installed; otherwise a toast says so.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .setPackage(answer.equals("more_coin_WA") ? "com.whatsapp" : "com.google.android.apps.plus")
                    .putExtra(Intent.EXTRA_TEXT, "Think differently & click here to have fun with word search." + "\n https://applink.example/wordsearch");
            if (ThemeHelper.isPackageInstalled(share.getPackage(), context)) {
                launchActivity(Intent.createChooser(share, "Share via"));
            } else {
                Toast.makeText(context, "App not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The lucky wheel's answer: the coins it won ("today_luckey") are collected. */
    public void refreshLuckyWheel() {
        if (prefs.getString(context, "luckeywheel_show").equals("")) {
            handler.postDelayed(new RefreshLayoutTask(this), 500);
            return;
        }
        prefs.putString(context, "luckeywheel_show", "");
        // A positive win is added to the stored total and reset to 0 so it cannot be collected
        // twice: 40 coins and a win of 10 store 50. A win of zero or less shows nothing.
        int won = prefs.getInt(context, "today_luckey");
        if (won > 0) {
            coins = prefs.getInt(context, "Total_coins") + won;
            prefs.putInt(context, "Total_coins", coins);
            prefs.putInt(context, "today_luckey", 0);
            Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.coin_collect);
            dialog.setCancelable(false);
            dialog.show();
            ((TextView) dialog.findViewById(R.id.b_scores)).setText("" + won);
            dialog.findViewById(R.id.ok_y).setOnClickListener(new DismissAndRefreshListener(this, dialog));
        }
    }

    /** The "ScoreBoard" answer: the next game or out. */
    public void refreshScoreboard() {
        String answer = prefs.getString(context, "scoreboard");
        if (answer.equals("")) {
            handler.postDelayed(new ScoreboardRefreshTask(this), 500);
            return;
        }
        prefs.putString(context, "scoreboard", "");
        // Only "score_continue_game" starts the next game, and any other answer exits. Both
        // listeners are called with a null view, as if clicked.
        if (answer.equals("score_continue_game")) {
            new OpenGameListener(this, scoreDialog).onClick(null);
        } else {
            new ExitClickListener(this).onClick(null);
        }
    }

    /** The "setting" answer: GridVisibilityUpdater follows the grid toggle until it closes. */
    public void refreshSettings() {
        if (prefs.getString(context, "setting_show").equals("")) {
            handler.postDelayed(new GridVisibilityUpdater(this), 500);
            return;
        }
        prefs.putString(context, "setting_show", "");
        // Colours may have changed in the settings, so they are re-applied once the settings
        // close.
        ThemeHelper.applyLayoutColors(context, boardLayout, boardLayout.findViewById(R.id.game_tool_lay));
    }

    /** On back: the exit dialog shows the coins won so far. */
    public void pause() {
        prefs.putString(context, "win_coin", "" + winCoins);
        // The bonus is stored as "0" because only the last word earns one.
        prefs.putString(context, "bonus_coin", "0");
    }

    /**
     * These give listeners the host activity and context, which are null while the fragment is not
     * attached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    /**
     * Starts an activity through the fragment; the share chooser uses it.
     */
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Shows every placed word of the grid, struck through once found, and a tap hands its position
     * to HintClickListener.
     */
    public class HintAdapter extends BaseAdapter {
        public final GameFragment fragment = GameFragment.this;
        public final Context context = GameFragment.this.context;
        /**
         * This is the list object placedWords held when the adapter was built in onCreateView.
         */
        public final List<Word> hints = wordGrid.placedWords;

        @Override
        public int getCount() {
            return hints.size();
        }

        @Override
        public Object getItem(int position) {
            return hints.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.game_hint_item, parent, false);
            text.setText(hints.get(position).word);
            // contains goes by Word.equals against the words found in this game.
            if (foundWords.contains(hints.get(position)))
                text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            text.setOnClickListener(new HintClickListener(this, position));
            return text;
        }
    }
}
