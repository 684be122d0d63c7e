/*
 * Runs the main menu screen of a word-search game. It builds the menu views, themes them, and
 * sends every tap through one click handler to game launches, sharing, rating, the privacy page,
 * settings, theme cycling and coin dialogs. A game launch sets the static gameType, and then a
 * DataLoadTask may copy progress flags from a backup SQLite database into the working copy on a
 * background thread before it starts the next activity. Several pop-ups are driven by preference
 * flags: an empty flag schedules a delayed task, and a set flag lets the work go ahead at once.
 * Coins live in the "Total_coins" preference and are added through showCoinCollect.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.wordsearch.english.learn.word.search.game.hunt.AdCloseListener;
import app.wordsearch.english.learn.word.search.game.hunt.UpdateInfoListener;
import app.wordsearch.english.learn.word.search.game.hunt.CoinCollectListener;
import app.wordsearch.english.learn.word.search.game.hunt.DatabaseListener;
import app.wordsearch.ui.listeners.EmptyClickListener;
import app.dialog.NoLongClickListener;
import app.wordsearch.english.learn.word.search.game.hunt.LoadingDelayTask;
import app.wordsearch.english.learn.word.search.game.hunt.LuckeyClickListener;
import app.wordsearch.english.learn.word.search.game.hunt.LuckeyDelayTask;
import app.wordsearch.english.learn.word.search.game.hunt.MoreCoinDelayTask;
import app.wordsearch.english.learn.word.search.game.hunt.NoRateListener;
import app.dialog.ProgressWebChromeClient;
import app.wordsearch.english.learn.word.search.game.hunt.ScoreUpdateListener;
import app.wordsearch.english.learn.word.search.game.hunt.SettingsDelayTask;
import app.wordsearch.ui.listeners.ShareGooglePlusListener;
import app.wordsearch.ui.listeners.ShareWhatsAppListener;
import app.wordsearch.english.learn.word.search.game.hunt.YesRateListener;
import app.wordsearch.english.learn.word.search.game.hunt.ZoomAnimatorListener;
import app.wordsearch.english.learn.word.search.game.hunt.ZoomBackClickListener;
import app.wordsearch.english.learn.word.search.game.hunt.ZoomClickListener;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;
import app.dialog.PolicyDialogs;
import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.database.FirebaseDatabase;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * onCreate must call initViews before anything touches the view fields, because every view field
 * is bound there.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Index into ThemeHelper.primary_colors that the theme button moves forward by one, wrapping
     * back to 0 after the last entry.
     */
    public int themeIndex = 0;
    /**
     * Static, so DataLoadTask and handleExit read the same value; empty means the menu is idle,
     * and a launch sets "learn_proverb", "Game_types_main_challenge" or "Game_types". onResume
     * clears it again.
     */
    public static String gameType = "";
    public TextView dailyPlayText;
    public RelativeLayout appShareLayout;
    public RelativeLayout privacyLayout;
    public TextView playText;
    public RelativeLayout luckeyMainLayout;
    public TextView proverbPlayText;
    public LinearLayout playConceptContent;
    public TextView luckeyText;
    public RelativeLayout ratingLayout;
    public RelativeLayout settingLayout;
    public RelativeLayout themeLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout earnCoinLayout;
    public TextView gameModeText;
    public RelativeLayout rootLayout;
    public TextView updateNowText;
    public RelativeLayout updateAlertLayout;
    /**
     * Date string set in onCreate; it is compared with the saved "luckey_day" to decide whether
     * the lucky wheel button is shown, and it is saved when that button is tapped.
     */
    public String luckeyDay = "";
    public TextView titleText;
    public Preferences preferences = new Preferences();
    /**
     * Working and backup database handles opened in onCreate; migrateFinishedProgress closes and
     * reopens both and leaves both closed.
     */
    public SQLiteDatabase backupDatabase;
    public FirebaseDatabase firebaseDb;
    public SQLiteDatabase copyDatabase;

    /**
     * 0 until the first back press on the idle menu, then 1, so the next back press leaves the
     * screen.
     */
    public int backPressCount = 0;
    /**
     * Cancelled, if set, when the lucky wheel button is tapped, so the button stops animating
     * before it is hidden.
     */
    public Animation luckeyAnimation;

    /**
     * The zoom AnimatorSet that is running; animateDialogOpen cancels it before starting a new
     * one, and the static accessors below let listener classes read or replace it.
     */
    public Animator currentAnimator;

    /**
     * Length in milliseconds of the zoom-in played by animateDialogOpen.
     */
    public int animDuration = 300;
    public AppUpdateManager appUpdateManager;
    public Animation zoomAnimation;

    /**
     * Restyles the menu views for the theme index stored in preferences. It runs after initViews,
     * after a theme change and after applyFonts, so every view field it touches must already be
     * bound.
     */
    public void applyTheme() {
        ThemeHelper.applyBoxTheme(this, updateAlertLayout);
        ThemeHelper.applyTextBoxTheme(this, updateNowText);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);
        ThemeHelper.applyTextBoxTheme(this, playText);
        ThemeHelper.applyTextBoxTheme(this, dailyPlayText);
        ThemeHelper.applyBoxTheme(this, proverbPlayText);
        ThemeHelper.applyPinkSquare(this, playConceptContent);
        ThemeHelper.applyRoundTheme(this, themeLayout);
        ThemeHelper.applyRoundTheme(this, settingLayout);
        // The lucky wheel button gets the accent color of the current theme as fill and stroke
        RelativeLayout layout = luckeyMainLayout;
        // Rereads the stored index, so a theme saved just before this call is the one the accent
        // uses.
        ThemeHelper.theme_pos = ThemeHelper.prefs.getInt(this, "my_theme");
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.back_rectangle);
        // Stroke and fill use the same accent color, so the button shows as one solid shape with a
        // 2 px border in that color.
        drawable.setStroke(2, Color.parseColor(ThemeHelper.accent_colors.get(ThemeHelper.theme_pos)));
        drawable.setColor(Color.parseColor(ThemeHelper.accent_colors.get(ThemeHelper.theme_pos)));
        layout.setBackgroundDrawable(drawable);
        ThemeHelper.applyRoundAccentTheme(this, earnCoinLayout);
        ThemeHelper.applyRoundAccentTheme(this, appShareLayout);
        ThemeHelper.applyRoundAccentTheme(this, ratingLayout);
        ThemeHelper.applyRoundAccentTheme(this, feedbackLayout);
    }

    // Copies the finished and favorite flags from the backup database into the working copy.
    public void migrateFinishedProgress() {
        // Reopens both databases and copies only flags equal to '1' from backup into copy. It
        // never clears a flag, so progress already in the copy survives. It runs on the
        // DataLoadTask background thread. The handles onCreate opened are closed first, and these
        // at the end.
        Cursor cursor = null;
        this.copyDatabase.close();
        this.backupDatabase.close();
        this.copyDatabase = openOrCreateDatabase("wordsearch_copy.db", MODE_PRIVATE, null);
        this.backupDatabase = openOrCreateDatabase("wordsearch_backup.db", MODE_PRIVATE, null);
        try {
            // The five tables are handled in this order; a table that does not exist in the backup
            // is skipped, so an older backup that lacks some tables still migrates the rest.
            List<String> tables = new ArrayList<>(Arrays.asList("challenge", "relax_table", "topics_table", "proverbs_english", "synonyms_antonyms"));
            int i = 0;
            while (i < tables.size()) {
                // Looks the name up in sqlite_master; a count above 0 means the table exists in
                // the backup. The name comes from the fixed list above.
                Cursor tableCursor = this.backupDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tables.get(i) + "'", null);
                boolean tableExists;
                if (tableCursor.getCount() > 0) {
                    tableCursor.close();
                    tableExists = true;
                } else {
                    tableCursor.close();
                    tableExists = false;
                }
                if (tableExists) {
                    // challenge keeps a separate finished column for each play mode, so each
                    // column gets its own query and update pass.
                    if (tables.get(i).equals("challenge")) {
                        List<String> challengeFlags = new ArrayList<>(Arrays.asList("is_finish", "is_finish_missing", "is_finish_suffule"));
                        for (int flag = 0; flag < challengeFlags.size(); flag++) {
                            // The previous cursor is closed before the variable is reused, so at
                            // most one stays open; the finally block closes the last one.
                            if (cursor != null) cursor.close();
                            cursor = this.backupDatabase.rawQuery("select id from '" + tables.get(i) + "' where " + challengeFlags.get(flag) + "='1'", null);
                            int row = 0;
                            // Walks the result by position; an empty result runs zero times and
                            // changes nothing.
                            while (row < cursor.getCount()) {
                                cursor.moveToPosition(row);
                                String id = cursor.getString(cursor.getColumnIndex("id"));
                                // The id is bound as a parameter and the column name is quoted
                                // from the list. An id with no matching row in the copy updates
                                // zero rows and is passed over without error.
                                this.copyDatabase.execSQL("update '" + tables.get(i) + "' set '" + challengeFlags.get(flag) + "'='1' where id=?", new Object[]{id});
                                row++;
                            }
                        }
                    } else if (tables.get(i).equals("relax_table")) {
                        if (cursor != null) cursor.close();
                        // relax_table keeps only one finished flag.
                        cursor = this.backupDatabase.rawQuery("select id from '" + tables.get(i) + "' where is_finish='1'", null);
                        for (int row = 0; row < cursor.getCount(); row++) {
                            cursor.moveToPosition(row);
                            String id = cursor.getString(cursor.getColumnIndex("id"));
                            this.copyDatabase.execSQL("update '" + tables.get(i) + "' set is_finish='1' where id=?", new Object[]{id});
                        }
                    } else if (tables.get(i).equals("topics_table")) {
                        if (cursor != null) cursor.close();
                        // topics_table also has a single is_finish flag.
                        cursor = this.backupDatabase.rawQuery("select id from '" + tables.get(i) + "' where is_finish='1'", null);
                        for (int row = 0; row < cursor.getCount(); row++) {
                            cursor.moveToPosition(row);
                            String id = cursor.getString(cursor.getColumnIndex("id"));
                            this.copyDatabase.execSQL("update '" + tables.get(i) + "' set is_finish='1' where id=?", new Object[]{id});
                        }
                    } else if (tables.get(i).equals("proverbs_english")) {
                        // Proverbs copy both the finished flag and the favorite flag, so favorites
                        // marked in the backup are kept as well.
                        List<String> proverbFlags = new ArrayList<>(Arrays.asList("is_finish", "favorite_proverb"));
                        for (int flag = 0; flag < proverbFlags.size(); flag++) {
                            if (cursor != null) cursor.close();
                            cursor = this.backupDatabase.rawQuery("select id from '" + tables.get(i) + "' where " + proverbFlags.get(flag) + "='1'", null);
                            for (int row = 0; row < cursor.getCount(); row++) {
                                cursor.moveToPosition(row);
                                String id = cursor.getString(cursor.getColumnIndex("id"));
                                this.copyDatabase.execSQL("update '" + tables.get(i) + "' set '" + proverbFlags.get(flag) + "'='1' where id=?", new Object[]{id});
                            }
                        }
                    } else if (tables.get(i).equals("synonyms_antonyms")) {
                        // Synonym and antonym rounds are tracked separately, so each flag gets its
                        // own pass.
                        List<String> pairFlags = new ArrayList<>(Arrays.asList("is_finish_syn", "is_finish_ant"));
                        for (int flag = 0; flag < pairFlags.size(); flag++) {
                            if (cursor != null) cursor.close();
                            cursor = this.backupDatabase.rawQuery("select id from '" + tables.get(i) + "' where " + pairFlags.get(flag) + "='1'", null);
                            int row = 0;
                            while (row < cursor.getCount()) {
                                cursor.moveToPosition(row);
                                String id = cursor.getString(cursor.getColumnIndex("id"));
                                this.copyDatabase.execSQL("update '" + tables.get(i) + "' set '" + pairFlags.get(flag) + "'='1' where id=?", new Object[]{id});
                                row++;
                            }
                        }
                    }
                }
                i++;
            }
        } finally {
            // The finally block runs even if a query throws, so both handles always end closed and
            // must be reopened before any later use.
            if (cursor != null) {
                cursor.close();
            }
            this.copyDatabase.close();
            this.backupDatabase.close();
        }
    }

    /**
     * Dispatches taps by view id. Most branches return directly; only the lucky wheel and settings
     * branches break out to the shared AnimatedDialog code at the end, with the title and
     * animation they chose.
     */
    @Override
    public void onClick(View v) {
        String title = "";
        Dialog dialog;
        Intent dashbord1;
        DialogAnimation animator = null;
        switch (v.getId()) {
            case R.id.appshare_lay:
                // Opens a plain-text share chooser with the promo text and the app link.
                dashbord1 = new Intent("android.intent.action.SEND");
                dashbord1.setType("text/plain");
                dashbord1.putExtra("android.intent.extra.TEXT", "The simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search." + "\n https://applink.example/wordsearch");
                startActivity(Intent.createChooser(dashbord1, "Share via"));
                return;
            case R.id.attact_play_txt:
                // DataLoadTask sees "learn_proverb" and opens Proverb_Activity.
                gameType = "learn_proverb";
                new DataLoadTask().execute(new Void[0]);
                return;
            case R.id.daily_play_txt:
                gameType = "Game_types_main_challenge";
                // Records the challenge mode as the last game type; since gameType is not
                // "learn_proverb", DataLoadTask opens GameType_Activity.
                preferences.putString(this, "last_game_type", "types_challenge");

                new DataLoadTask().execute(new Void[0]);
                return;
            case R.id.earn_coin_lay:
                // Full-screen translucent dialog holding the coin options; animateDialogOpen zooms
                // it out of the earn-coin button.
                dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.more_coin);
                RelativeLayout lay = (RelativeLayout) dialog.findViewById(R.id.dia_container);
                RelativeLayout main_lay = (RelativeLayout) dialog.findViewById(R.id.main_lay);
                RelativeLayout tool_more_coin = (RelativeLayout) dialog.findViewById(R.id.tool_more_coin);
                ImageView more_coin_close = (ImageView) dialog.findViewById(R.id.more_coin_close);
                RelativeLayout wa_lay = (RelativeLayout) dialog.findViewById(R.id.wa_lay);
                RelativeLayout g_plus_lay = (RelativeLayout) dialog.findViewById(R.id.g_plus_lay);
                RelativeLayout luckey_lay = (RelativeLayout) dialog.findViewById(R.id.luckey_lay);
                RelativeLayout reward_lay = (RelativeLayout) dialog.findViewById(R.id.reward_lay);
                ThemeHelper.applyLayoutColors(this, null, tool_more_coin);
                ThemeHelper.applySquareLayoutTheme(this, wa_lay);
                ThemeHelper.applySquareLayoutTheme(this, g_plus_lay);
                ThemeHelper.applySquareLayoutTheme(this, luckey_lay);
                ThemeHelper.applySquareLayoutTheme(this, reward_lay);
                // animateDialogOpen shows the dialog itself, so there is no separate show call
                // here; the null last argument means only the close icon gets a zoom-back
                // listener.
                animateDialogOpen(this.earnCoinLayout, dialog, lay, more_coin_close, null);

                luckey_lay.setOnClickListener(new LuckeyClickListener(this));
                wa_lay.setOnClickListener(new ShareWhatsAppListener(this));
                g_plus_lay.setOnClickListener(new ShareGooglePlusListener(this));
                reward_lay.setOnClickListener(new EmptyClickListener(this));
                return;
            case R.id.feedback_lay:
                dashbord1 = new Intent(this, Send_message.class);
                startActivity(dashbord1);
                // Finishing removes the menu from the back stack, so leaving the feedback screen
                // does not come back here.
                finish();
                return;
            case R.id.luckey_main_lay:
                // Empty "luckeywheel_show" makes showLuckeyWheel schedule LuckeyDelayTask. Saving
                // today's date in "luckey_day" hides this button on the next onCreate, and
                // "today_luckey" set to 0 keeps the coin branch of showLuckeyWheel from firing.
                preferences.putString(this, "morecoin_wheel", "");
                preferences.putString(this, "luckeywheel_show", "");
                preferences.putString(this, "luckey_day", this.luckeyDay);
                preferences.putInt(this, "today_luckey", 0);
                // The animation is cleared before the view is hidden; an attached animation could
                // otherwise keep drawing it.
                this.luckeyMainLayout.setAnimation(null);
                this.luckeyMainLayout.setVisibility(View.INVISIBLE);
                if (this.luckeyAnimation != null) {
                    this.luckeyAnimation.cancel();
                }
                showLuckeyWheel();
                animator = DialogAnimation.Slideright;
                title = "LuckeyWheel";
                break;
            case R.id.main_setting_lay:
                // With "setting_show" empty, applyFonts schedules SettingsDelayTask instead of
                // applying fonts at once.
                preferences.putString(this, "setting_show", "");
                applyFonts();
                animator = DialogAnimation.Fall;
                title = "setting";
                break;
            case R.id.main_theme_lay:
                // Example: with 5 primary colors, index 4 wraps to 0 and index 2 becomes 3.
                this.themeIndex = preferences.getInt(this, "my_theme");
                if (this.themeIndex == ThemeHelper.primary_colors.size() - 1) {
                    this.themeIndex = 0;
                } else {
                    this.themeIndex++;
                }
                System.out.println("===---gjgjg theme_position " + this.themeIndex);
                // Saved before applyTheme, because applyTheme reads the index from preferences,
                // not from this field.
                preferences.putInt(this, "my_theme", this.themeIndex);
                applyTheme();
                return;
            case R.id.play_txt:
                // main game start
                gameType = "Game_types";
                new DataLoadTask().execute(new Void[0]);
                return;
            case R.id.privacy_lay:
                // privacy show
                gameType = "";
                // The web page is only loaded when a network is present; otherwise a toast is
                // shown and no dialog opens.
                if (ThemeHelper.isNetworkAvailable(this)) {
                    dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    // FEATURE_NO_TITLE must be requested before
                    // setContentView, or Android throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.privacy);
                    ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
                    WebView myWebView = (WebView) dialog.findViewById(R.id.webView);
                    // The chrome client gets the progress bar and web view so it can report page
                    // loading on the bar.
                    myWebView.setWebChromeClient(new ProgressWebChromeClient(progressBar, myWebView));
                    myWebView.loadUrl("https://privacy.example/policy/home");
                    // This listener is set on long presses in the web view.
                    myWebView.setOnLongClickListener(new NoLongClickListener());
                    dialog.show();
                    return;
                }
                Toast.makeText(this, "Please check your internet..", Toast.LENGTH_SHORT).show();
                return;
            case R.id.rating_lay:
                // rating click
                try {
                    // The market: URI opens the app's store page; if no activity handles it, the
                    // exception is caught and the tap does nothing.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return;
                } catch (Exception e) {
                    System.out.println();
                    return;
                }
            case R.id.update_alert_lay:
                try {
                    // The update banner opens the same store page as the rating button.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return;
                } catch (Exception e) {
                    System.out.println();
                    return;
                }
            default:
                return;
        }
        // Only the lucky wheel and settings branches reach this point, with their title and
        // animation set.
        AnimatedDialog dia = AnimatedDialog.setCustomDialogType(this, title);
        dia.setCanceledOnTouchOutside(true);
        dia.duration = 500;
        dia.animator = animator;
        dia.show();
    }

    /**
     * Runs on every onResume. It loads the zoom animation, then asks the Play Core update manager
     * for update info; the answer arrives later on UpdateInfoListener, and only when the request
     * succeeds.
     */
    public void startUpdateCheck() {
        this.zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_anim);
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this));
    }

    /**
     * Polls the "more_coin" preference. While it is empty, MoreCoinDelayTask is scheduled 500 ms
     * later. A set value names the chosen reward: each handled branch clears the key and calls
     * this method again, and that call takes the empty branch and schedules the next poll.
     */
    public void processMoreCoinReward() {
        System.out.println("=======ttt more_coin  : " + preferences.getString(this, "more_coin"));
        if (preferences.getString(this, "more_coin").equals("")) {
            new Handler().postDelayed(new MoreCoinDelayTask(this), 500);
        } else if (preferences.getString(this, "more_coin").equals("more_coin_WA")) {
            preferences.putString(this, "more_coin", "");
            processMoreCoinReward();
            if (!ThemeHelper.isNetworkAvailable(this)) {
                Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show();
            } else if (ThemeHelper.isPackageInstalled("com.whatsapp", this)) {
                Intent dashbord = new Intent("android.intent.action.SEND");
                dashbord.setType("text/plain");
                dashbord.setPackage("com.whatsapp");
                dashbord.putExtra("android.intent.extra.TEXT", "The simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search." + "\n https://applink.example/wordsearch");
                startActivityForResult(Intent.createChooser(dashbord, "Share via"), 12);
            } else {
                Toast.makeText(this, "WhatsApp not available", Toast.LENGTH_SHORT).show();
            }
        } else if (preferences.getString(this, "more_coin").equals("more_coin_LW")) {
            // Resets the wheel flags the same way the menu wheel button does, so showLuckeyWheel
            // schedules its delayed task; after that the wheel dialog is shown.
            preferences.putString(this, "luckeywheel_show", "");
            preferences.putInt(this, "today_luckey", 0);
            showLuckeyWheel();
            preferences.putString(this, "more_coin", "");
            processMoreCoinReward();
            AnimatedDialog dia = AnimatedDialog.setCustomDialogType(this, "LuckeyWheel");
            dia.setCanceledOnTouchOutside(true);
            dia.duration = 500;
            dia.animator = DialogAnimation.Slideright;
            dia.show();
        } else if (preferences.getString(this, "more_coin").equals("more_coin_G+")) {
            preferences.putString(this, "more_coin", "");
            processMoreCoinReward();
            if (!ThemeHelper.isNetworkAvailable(this)) {
                Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show();
            } else if (ThemeHelper.isPackageInstalled("com.google.android.apps.plus", this)) {
                Intent dashbord2 = new Intent("android.intent.action.SEND");
                dashbord2.setType("text/plain");
                dashbord2.setPackage("com.google.android.apps.plus");
                dashbord2.putExtra("android.intent.extra.TEXT", "The simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search." + "\n https://applink.example/wordsearch");
                dashbord2.putExtra("android.intent.extra.SUBJECT", "Word Search !!");
                startActivityForResult(Intent.createChooser(dashbord2, "Share via"), 15);
            } else {
                Toast.makeText(this, "G plus not available", Toast.LENGTH_SHORT).show();
            }
        } else if (preferences.getString(this, "more_coin").equals("more_coin_reward")) {
        }
    }

    /**
     * Back-button logic. On the idle menu (gameType empty), the first press sets backPressCount to
     * 1 and shows a toast; the next press shows a loaded ad or the loading page. If gameType is
     * set, it is cleared and the menu is rebuilt instead.
     */
    public void handleExit() {
        if (gameType.equals("")) {
            if (this.backPressCount == 1) {
                // Show the loaded ad first; otherwise leave through the loading page
                if (PolicyDialogs.bannerAd != null && PolicyDialogs.bannerAd.isLoaded()) {
                    PolicyDialogs.bannerAd.show();
                    // The listener is attached right after show, so AdCloseListener handles what
                    // happens when the ad is closed.
                    PolicyDialogs.bannerAd.setAdListener(new AdCloseListener(this));
                } else {
                    showLoadingPage();
                }
                return;
            }
            this.backPressCount = 1;
            Toast.makeText(this, "Press one more time to exit ..", Toast.LENGTH_SHORT).show();
            return;
        }
        gameType = "";
        initViews();
    }

    /**
     * Static accessors let the zoom listener classes read and replace the running animator of a
     * given activity.
     */
    public static Animator getCurrentAnimator(MainActivity activity) {
        return activity.currentAnimator;
    }

    public static Animator setCurrentAnimator(MainActivity activity, Animator currentAnimator) {
        activity.currentAnimator = currentAnimator;
        return currentAnimator;
    }

    public static int getAnimDuration(MainActivity activity) {
        return activity.animDuration;
    }

    /**
     * With "luckeywheel_show" empty, LuckeyDelayTask is scheduled 500 ms later. Otherwise a
     * positive "today_luckey" is paid out: for example, 3 gives showCoinCollect(1, 3), which adds
     * 3 coins. Zero or less does nothing.
     */
    public void showLuckeyWheel() {
        System.out.println("----------------gggg luckeywheel_show : " + preferences.getString(this, "luckeywheel_show"));
        final int today = preferences.getInt(this, "today_luckey");
        if (preferences.getString(this, "luckeywheel_show").equals("")) {
            new Handler().postDelayed(new LuckeyDelayTask(this), 500);
        } else if (today > 0) {
            showCoinCollect(1, today);
        }
    }

    /**
     * Runs once per onCreate. Values other than 30 are raised by one; at exactly 30 the rate
     * dialog opens and the counter goes back to 0. Starting from 0, calls 1 to 30 count up and the
     * 31st shows the dialog.
     */
    public void checkRatePrompt() {
        System.out.println("======----===call_rate_main : " + preferences.getInt(this, "call_rate_main"));
        if (preferences.getInt(this, "call_rate_main") != 30) {
            preferences.putInt(this, "call_rate_main", preferences.getInt(this, "call_rate_main") + 1);
            return;
        }
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.show();
        RelativeLayout wse = (RelativeLayout) dialog.findViewById(R.id.wse);
        RelativeLayout no_rate = (RelativeLayout) dialog.findViewById(R.id.no_rate);
        RelativeLayout yes_rate = (RelativeLayout) dialog.findViewById(R.id.yes_rate);
        ThemeHelper.applyLayoutColors(this, null, wse);
        no_rate.setOnClickListener(new NoRateListener(this, dialog));
        yes_rate.setOnClickListener(new YesRateListener(this, dialog));
        // Reset after the dialog is wired, so the next prompt needs another full run of the
        // counter.
        preferences.putInt(this, "call_rate_main", 0);
    }

    /**
     * With "setting_show" empty, SettingsDelayTask is scheduled and nothing else happens.
     * Otherwise the font named by the "Fonts" preference is loaded from assets and applied to the
     * six menu texts.
     */
    public void applyFonts() {
        final Typeface fonts;
        System.out.println("============ddd setting_show : " + preferences.getString(this, "setting_show"));
        if (preferences.getString(this, "setting_show").equals("")) {
            new Handler().postDelayed(new SettingsDelayTask(this), 500);
            return;
        }

        // The preference holds a path relative to the assets folder; Typeface.createFromAsset
        // throws if no such asset exists.
        fonts = Typeface.createFromAsset(getAssets(), preferences.getString(this, "Fonts"));

        this.gameModeText.setTypeface(fonts);
        this.titleText.setTypeface(fonts);
        this.playText.setTypeface(fonts);
        this.proverbPlayText.setTypeface(fonts);
        this.dailyPlayText.setTypeface(fonts);
        this.luckeyText.setTypeface(fonts);
        // Theme colors are applied again after the typeface change.
        applyTheme();
    }

    /**
     * Awards coin times word_length coins. For example, (1, 20) from onActivityResult adds 20 to
     * "Total_coins". The dialog cannot be cancelled, so only the OK listener closes it.
     */
    public final void showCoinCollect(final int word_length, final int coin) {
        Dialog di = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        di.setContentView(R.layout.coin_collect);
        di.setCancelable(false);
        di.show();
        TextView ok_y = (TextView) di.findViewById(R.id.ok_y);
        TextView b_scores = (TextView) di.findViewById(R.id.b_scores);
        // The final number is set first, then animateScore counts the text up from 0 to it.
        b_scores.setText("" + (coin * word_length));
        int b_coin = coin * word_length;
        int score_real = preferences.getInt(this, "Total_coins") + b_coin;
        animateScore(b_scores, b_coin);
        // The total is saved before OK is pressed, so closing the dialog does not affect the
        // award.
        preferences.putInt(this, "Total_coins", score_real);
        ok_y.setOnClickListener(new CoinCollectListener(this, di));
    }

    /**
     * Shows the dialog and zooms lay out of startView to the bounds of the lay_wordsearch view.
     * Both rectangles are moved into that view's coordinates, and the start rectangle is widened
     * or heightened to the end's aspect ratio, so one uniform scale covers both axes.
     */
    public void animateDialogOpen(final View startView, final Dialog dialog, final RelativeLayout lay, final ImageView more_coin_close, final RelativeLayout relativeLayout) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        dialog.show();
        final Rect startBounds = new Rect();
        Rect endBounds = new Rect();
        Point globalOffset = new Point();
        startView.getGlobalVisibleRect(startBounds);
        findViewById(R.id.lay_wordsearch).getGlobalVisibleRect(endBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        endBounds.offset(-globalOffset.x, -globalOffset.y);
        final float startScaleFinal;
        // Compares aspect ratios. Example: an end of 1080x1920 (0.5625) against a start of 200x100
        // (2.0) takes the else branch, with startScale = 200/1080 ≈ 0.185 and deltaHeight =
        // 1920*0.185 − 100 ≈ 256, so top moves up about 128 px and bottom down about 128 px.
        if (((float) endBounds.width()) / ((float) endBounds.height()) > ((float) startBounds.width()) / ((float) startBounds.height())) {
            float startScale = ((float) startBounds.height()) / ((float) endBounds.height());
            float startWidth = ((float) endBounds.width()) * startScale;
            float deltaWidth = (startWidth - ((float) startBounds.width())) / 2.0f;
            startBounds.left = (int) (((float) startBounds.left) - deltaWidth);
            startBounds.right = (int) (((float) startBounds.right) + deltaWidth);
            startScaleFinal = startScale;
        } else {
            float startScale2 = ((float) startBounds.width()) / ((float) endBounds.width());
            float deltaHeight = (((float) endBounds.height()) * startScale2) - ((float) startBounds.height());
            startBounds.top = (int) (((float) startBounds.top) - (deltaHeight / 2.0f));
            startBounds.bottom = (int) (((float) startBounds.bottom) + (deltaHeight / 2.0f));
            startScaleFinal = startScale2;
        }
        // A top-left pivot makes scaling grow from the corner that the X/Y animators move, so the
        // scaled box lines up with the computed bounds.
        lay.setPivotX(0.0f);
        lay.setPivotY(0.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(lay, View.X, (float) startBounds.left, (float) endBounds.left)).with(ObjectAnimator.ofFloat(lay, View.Y, (float) startBounds.top, (float) endBounds.top)).with(ObjectAnimator.ofFloat(lay, View.SCALE_X, startScaleFinal, 1.0f)).with(ObjectAnimator.ofFloat(lay, View.SCALE_Y, startScaleFinal, 1.0f));
        set.setDuration((long) this.animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomAnimatorListener(this));
        set.start();
        // Kept so the next call, or a zoom listener, can cancel this set.
        currentAnimator = set;
        // The optional layout also zooms back when tapped; the shown caller passes null.
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new ZoomClickListener(this, lay, startBounds, startScaleFinal, dialog));
        }
        // The close icon gets the same start bounds and scale, so closing plays the zoom in
        // reverse toward startView.
        more_coin_close.setOnClickListener(new ZoomBackClickListener(this, lay, startBounds, startScaleFinal, dialog));
    }

    /**
     * Animates an integer from 0 to val over 500 ms; ScoreUpdateListener receives each frame for
     * txt.
     */
    public void animateScore(TextView txt, int val) {
        ValueAnimator ani = new ValueAnimator();
        ani.setObjectValues(0, val);
        ani.setDuration(500);
        ani.addUpdateListener(new ScoreUpdateListener(this, txt));
        ani.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the WhatsApp share with request code 12 earns the 20
        // coins.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            showCoinCollect(1, 20);
        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both the flag and the mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // permitAll lifts StrictMode checks for this thread, so disk or network work on the main
        // thread is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The first-run policy dialog shows while "first_time_privacy" is empty.
        if (preferences.getString(this, "first_time_privacy").equals("")) {
            PolicyDialogs.showFirstTimePolicy(this);
        }
        // initViews binds the view fields that checkRatePrompt's dialog setup and the lucky wheel
        // visibility check below rely on.
        initViews();
        checkRatePrompt();
        this.copyDatabase = openOrCreateDatabase("wordsearch_copy.db", MODE_PRIVATE, null);
        this.backupDatabase = openOrCreateDatabase("wordsearch_backup.db", MODE_PRIVATE, null);
        this.luckeyDay = PolicyDialogs.formattedDate(0);
        System.out.println("!!!!!!!--=====kk  sp" + preferences.getString(this, "luckey_day"));
        System.out.println("!!!!!!!--=====kk  sp" + this.luckeyDay);
        // The wheel button is visible unless "luckey_day" already holds today's date string, which
        // is saved when the button is tapped.
        this.luckeyMainLayout.setVisibility(!preferences.getString(this, "luckey_day").equals(this.luckeyDay) ? View.VISIBLE : View.GONE);
        this.firebaseDb = FirebaseDatabase.getInstance();
        firebaseDb.getReference("users");
        // Writes the "app_title" value, then listens on the same reference; DatabaseListener
        // receives its current value and later changes.
        firebaseDb.getReference("app_title").setValue("Realtime Database");
        firebaseDb.getReference("app_title").addValueEventListener(new DatabaseListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameType = "";
        startUpdateCheck();
        LinearLayout Baner_ad_lay = (LinearLayout) findViewById(R.id.Baner_ad_lay);
    }

    /**
     * Replaces the activity's content with the loading layout and shows a translucent dialog;
     * LoadingDelayTask runs 1000 ms later.
     */
    public void showLoadingPage() {
        Dialog loading_dia = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.activity_loading_page);
        loading_dia.show();
        ThemeHelper.applyLayoutColors(this, (RelativeLayout) loading_dia.findViewById(R.id.loading_lay), null);
        new Handler().postDelayed(new LoadingDelayTask(this), 1000);
    }

    /**
     * Inflates the menu layout again and rebinds every view field and click listener, so after
     * handleExit rebuilds the menu the old view references are replaced. It ends with applyTheme.
     */
    public void initViews() {
        setContentView(R.layout.activity_main2);
        this.updateAlertLayout = (RelativeLayout) findViewById(R.id.update_alert_lay);
        this.updateNowText = (TextView) findViewById(R.id.update_now_txt);
        this.rootLayout = (RelativeLayout) findViewById(R.id.root_lay);
        this.privacyLayout = (RelativeLayout) findViewById(R.id.privacy_lay);
        RelativeLayout playConceptLayout = (RelativeLayout) findViewById(R.id.play_concept_lay);
        this.playConceptContent = (LinearLayout) findViewById(R.id.play_concept_content);
        this.gameModeText = (TextView) findViewById(R.id.gamemode);
        this.titleText = (TextView) findViewById(R.id.title_txt);
        this.playText = (TextView) findViewById(R.id.play_txt);
        this.proverbPlayText = (TextView) findViewById(R.id.attact_play_txt);
        this.dailyPlayText = (TextView) findViewById(R.id.daily_play_txt);
        this.luckeyText = (TextView) findViewById(R.id.luckey_txt);
        this.themeLayout = (RelativeLayout) findViewById(R.id.main_theme_lay);
        this.settingLayout = (RelativeLayout) findViewById(R.id.main_setting_lay);
        this.earnCoinLayout = (RelativeLayout) findViewById(R.id.earn_coin_lay);
        this.appShareLayout = (RelativeLayout) findViewById(R.id.appshare_lay);
        this.ratingLayout = (RelativeLayout) findViewById(R.id.rating_lay);
        this.feedbackLayout = (RelativeLayout) findViewById(R.id.feedback_lay);
        this.luckeyMainLayout = (RelativeLayout) findViewById(R.id.luckey_main_lay);
        LinearLayout Baner_ad_lay = (LinearLayout) findViewById(R.id.Baner_ad_lay);


        this.privacyLayout.setOnClickListener(this);
        this.updateAlertLayout.setOnClickListener(this);
        this.playText.setOnClickListener(this);
        this.proverbPlayText.setOnClickListener(this);
        this.dailyPlayText.setOnClickListener(this);
        this.themeLayout.setOnClickListener(this);
        this.settingLayout.setOnClickListener(this);
        this.earnCoinLayout.setOnClickListener(this);
        this.appShareLayout.setOnClickListener(this);
        this.ratingLayout.setOnClickListener(this);
        this.feedbackLayout.setOnClickListener(this);
        this.luckeyMainLayout.setOnClickListener(this);
        // The version label reads "versionName" from preferences; an empty value leaves just the
        // prefix.
        this.gameModeText.setText("Game Mode v- " + this.preferences.getString(this, "versionName"));
        applyTheme();
    }

    /**
     * Runs the optional progress migration behind a progress dialog. onPreExecute and
     * onPostExecute run on the UI thread, doInBackground on a worker thread, and the next screen
     * opens only after the work finishes.
     */
    private class DataLoadTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;

        public DataLoadTask() {
        }

        @Override
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(MainActivity.this);
            this.progressDialog.setMessage("Uploading data, please wait.");
            this.progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... userId) {
            // Migration runs only when "update_DB_first" holds its own name as its value; any
            // other value skips straight to launching.
            if (preferences.getString(MainActivity.this, "update_DB_first").equals("update_DB_first")) {
                migrateFinishedProgress();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            // The flag is cleared even when no migration ran, so a later launch migrates only if
            // the flag is set again.
            preferences.putString(MainActivity.this, "update_DB_first", "");
            Intent intent;
            // "learn_proverb" is reset and opens Proverb_Activity; every other value opens
            // GameType_Activity and stays set in gameType.
            if (MainActivity.gameType.equals("learn_proverb")) {
                MainActivity.gameType = "";
                intent = new Intent(MainActivity.this, Proverb_Activity.class);
            } else {
                intent = new Intent(MainActivity.this, GameType_Activity.class);
            }
            startActivity(intent);
        }
    }
}
