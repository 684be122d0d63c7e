/*
 * Robolectric tests of the main menu: each test starts the app through the splash screen with
 * startMenu, taps menu buttons, and checks the dialogs, toasts, stored preferences, started
 * intents and database rows that result. The static helpers here (prefs, startMenu, idle, next,
 * open, value) are imported by the other test classes, so changing how they behave changes those
 * tests too. Under the paused looper no time passes on its own, so any delayed action in the app
 * is only seen after idle moves the main looper clock forward.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog.Dialogs;
import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.database.FirebaseDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Shared with the other test classes through static import; each call takes the activity whose
     * preferences it reads or writes.
     */
    static final Preferences prefs = new Preferences();

    /** Starts the app as a user does: the splash prepares the databases and hands over to the menu. */
    static MainActivity startMenu() {
        // setup() takes the splash through create, start and resume; the two seconds of idle then
        // let its delayed work run until it starts the menu.
        Loading_page splash = Robolectric.buildActivity(Loading_page.class).setup().get();
        idle(2000);
        // The menu is built from the exact intent the splash started; next fails the test if the
        // splash started another screen, and throws if it started none.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
        // A further 100 ms lets anything the menu posted during setup run before the caller
        // inspects it.
        idle(100);
        return main;
    }

    /** Lets ms of time pass in 10 ms steps (one idleFor moves the clock first and then runs what is due). */
    static void idle(long ms) {
        // The do-while always runs at least one step, so idle(0) still makes one 0 ms idleFor call
        // that runs tasks already due without moving the clock; idle(25) runs steps of 10, 10 and
        // 5 ms.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms)));
            ms -= 10;
        } while (ms > 0);
    }

    /**
     * Pops the next started intent from the shadow, so each call uses up one. It asserts that the
     * intent's component is the expected class and returns the intent for building that activity.
     */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a menu button whose screen opens through DataLoadTask, and starts that screen. */
    static <T extends Activity> T open(MainActivity main, int button, Class<T> screen) {
        // Runs paused AsyncTask background work inline on the calling thread, so it finishes
        // inside the click; idle(0) then runs the posted result, which starts the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main.findViewById(button).performClick();
        idle(0);
        return Robolectric.buildActivity(screen, next(main, screen)).setup().get();
    }

    /**
     * True only when the next started intent views the store details URI built from this app's
     * package name. It uses up that intent, and a null intent, meaning nothing was started, gives
     * false.
     */
    static boolean storePageOpened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null && ("market://details?id=" + from.getPackageName()).equals(intent.getDataString());
    }

    @Test
    public void firstRunTermsStayUntilAgreedAndPrivacyNeedsTheNetwork() {
        MainActivity main = startMenu();
        // On a first run the latest dialog is the terms dialog.
        Dialog terms = ShadowDialog.getLatestDialog();
        // Back is ignored, so the terms cannot be dismissed without agreeing.
        terms.onBackPressed();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.btn_privacy).performClick();
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://policy.example/privacy/home", shadowOf(page).getLastLoadedUrl());
        // With no active network, the same privacy button shows a toast instead of loading the
        // page.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        terms.findViewById(R.id.btn_privacy).performClick();
        assertEquals("Please check your internet", ShadowToast.getTextOfLatestToast());
        terms.findViewById(R.id.btn_agree).performClick();
        assertFalse(terms.isShowing());

        // Once agreed, a fresh menu shows no terms again: the latest dialog is still the same
        // object.
        Dialog last = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void themeButtonCyclesTheSixThemes() {
        MainActivity main = startMenu();
        // Starting from theme 0, each tap moves the stored theme on by one and wraps from 5 back
        // to 0, so after the sixth tap the loop ends on the theme it began with.
        for (int theme : new int[]{1, 2, 3, 4, 5, 0}) {
            main.findViewById(R.id.main_theme_lay).performClick();
            assertEquals(theme, prefs.getInt(main, "my_theme"));
            // The expected colours are the strings in ThemeHelper's lists at the theme's index,
            // parsed into colour ints.
            assertEquals(Color.parseColor(ThemeHelper.primary_colors.get(theme)),
                    ((ColorDrawable) main.findViewById(R.id.root_lay).getBackground()).getColor());
            // Play and proverbs share one shape but keep their own colours.
            assertEquals(Color.parseColor(ThemeHelper.accent_colors.get(theme)), fill(main, R.id.play_txt));
            assertEquals(Color.parseColor(ThemeHelper.secondary_colors.get(theme)), fill(main, R.id.attact_play_txt));
        }
    }

    /**
     * Reads the solid fill of a GradientDrawable background through the default colour of its
     * colour state list; any other background type throws ClassCastException.
     */
    static int fill(Activity activity, int id) {
        return ((GradientDrawable) activity.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void settingsChangeFontGridAndSoundAndApplyTheFontOnClose() {
        MainActivity main = startMenu();
        main.findViewById(R.id.main_setting_lay).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // One tap each moves the font to the second entry of fontFiles and turns grid lines and
        // sound off, and both of those are stored as 1.
        settings.findViewById(R.id.font_lay).performClick();
        settings.findViewById(R.id.gride_lay).performClick();
        assertEquals("Gride Deactivated", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.sound_lay).performClick();
        assertEquals("Sound Deactivated", ShadowToast.getTextOfLatestToast());
        assertEquals(Dialogs.fontFiles.get(1), prefs.getString(main, "Fonts"));
        assertEquals(1, prefs.getInt(main, "Grid"));
        assertEquals(1, prefs.getInt(main, "Sound"));
        // The new font is not applied while the dialog stays open: the title keeps the same
        // Typeface object even after a second passes.
        Typeface before = main.titleText.getTypeface();
        idle(1000);
        assertSame(before, main.titleText.getTypeface());

        // Closing the dialog and letting a second pass dismisses it and applies the new font to
        // the title.
        settings.findViewById(R.id.setting_close).performClick();
        idle(1000);
        assertFalse(settings.isShowing());
        assertNotSame(before, main.titleText.getTypeface());

        main.findViewById(R.id.main_setting_lay).performClick();
        settings = ShadowDialog.getLatestDialog();
        // Feedback starts the message screen, and the settings dialog closes only after the delay.
        settings.findViewById(R.id.feedback_lay).performClick();
        next(main, com.renleren.english.learn.word.search.game.hunt.feedback.Send_message.class);
        idle(1000);
        assertFalse(settings.isShowing());
    }

    @Test
    public void rateUsOpensTheStorePageOrNothingWithoutAStore() {
        MainActivity main = startMenu();
        main.findViewById(R.id.main_setting_lay).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // With activity checking on, starting an intent that no known activity resolves fails. The
        // asserts show that rate us, rating and the update alert then start nothing and leave the
        // settings open.
        shadowOf(main.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rateus_lay).performClick();
        main.findViewById(R.id.rating_lay).performClick();
        main.findViewById(R.id.update_alert_lay).performClick();
        idle(1000);
        assertTrue(settings.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With checking off, every intent is recorded, so rate us opens the store page and the
        // dialog closes after the delay.
        shadowOf(main.getApplication()).checkActivities(false);
        settings.findViewById(R.id.rateus_lay).performClick();
        assertTrue(storePageOpened(main));
        idle(1000);
        assertFalse(settings.isShowing());
        main.findViewById(R.id.rating_lay).performClick();
        assertTrue(storePageOpened(main));
    }

    @Test
    public void shareAndPrivacyFromTheMenu() {
        MainActivity main = startMenu();
        main.findViewById(R.id.appshare_lay).performClick();
        // Share starts a chooser, and the share text is in the intent wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://applink.example/wordsearch"));

        main.findViewById(R.id.privacy_lay).performClick();
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://privacy.example/policy/home", shadowOf(page).getLastLoadedUrl());
        // Without a network the menu's privacy button also shows a toast, whose text ends in two
        // dots, unlike the terms dialog's.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.privacy_lay).performClick();
        assertEquals("Please check your internet..", ShadowToast.getTextOfLatestToast());
    }

    /** The prompt shows on the start that finds the count at 30, so every 31st start. */
    @Test
    public void ratePromptOnEvery31stStart() {
        MainActivity main = startMenu();
        // The first start leaves the launch counter at 1.
        assertEquals(1, prefs.getInt(main, "call_rate_main"));
        // From 29, the next start only counts up to 30, so the latest dialog has no no_rate view.
        prefs.putInt(main, "call_rate_main", 29);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.no_rate));

        // This start finds 30, so it shows the prompt and resets the counter to 0 instead of
        // adding one.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(0, prefs.getInt(main, "call_rate_main"));
        // Declining closes the prompt and starts no activity.
        prompt.findViewById(R.id.no_rate).performClick();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Setting 30 directly brings the prompt back; accepting closes it and opens the store
        // page.
        prefs.putInt(main, "call_rate_main", 30);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.yes_rate).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(storePageOpened(main));
    }

    @Test
    public void theUpdateAlertShowsOnlyWhenTheStoreOffersANewerVersionAndAppTitleIsStored() throws Exception {
        MainActivity main = startMenu();
        // With no newer version offered, the update alert stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.update_alert_lay).getVisibility());
        Object[] title = new Object[1];
        // The assertion right after this needs the listener to have run before
        // addValueEventListener returns.
        FirebaseDatabase.getInstance().getReference("app_title").addValueEventListener(snapshot -> title[0] = snapshot.getValue());
        assertEquals("Realtime Database", title[0]);

        // Offers a version code one above the installed one. The finally puts back 0 even if setup
        // throws, so later tests see no update.
        AppUpdateManager.offered = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionCode + 1;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            AppUpdateManager.offered = 0;
        }
        View alert = main.findViewById(R.id.update_alert_lay);
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals("New version available: Update Now", ((TextView) main.findViewById(R.id.update_now_txt)).getText().toString());
        // Tapping the visible alert opens the store page.
        alert.performClick();
        assertTrue(storePageOpened(main));
    }

    @Test
    public void playDailyAndProverbsOpenTheirScreens() {
        MainActivity main = startMenu();
        // Each open uses up the next started intent, so the three taps are checked in order; the
        // daily button also stores the last game type.
        open(main, R.id.play_txt, GameType_Activity.class);
        open(main, R.id.daily_play_txt, GameType_Activity.class);
        assertEquals("types_challenge", prefs.getString(main, "last_game_type"));
        open(main, R.id.attact_play_txt, Proverb_Activity.class);
    }

    /** After an upgrade the finished and favourite flags come over from the backup; a table the backup lacks is skipped. */
    @Test
    public void afterAnUpgradeFinishedFlagsMoveFromTheBackup() {
        MainActivity main = startMenu();
        // The backup holds only these two tables, so the migration has to cope with every other
        // table being absent.
        SQLiteDatabase backup = main.openOrCreateDatabase("wordsearch_backup.db", 0, null);
        backup.execSQL("create table relax_table (id INTEGER, is_finish TEXT)");
        backup.execSQL("insert into relax_table values (2, '1'), (3, '0')");
        backup.execSQL("create table proverbs_english (id INTEGER, is_finish TEXT, favorite_proverb TEXT)");
        backup.execSQL("insert into proverbs_english values (5, '0', '1')");
        // Storing the flag under its own name triggers the migration when the play screen opens,
        // and the migration clears the flag.
        prefs.putString(main, "update_DB_first", "update_DB_first");
        open(main, R.id.play_txt, GameType_Activity.class);

        assertEquals("", prefs.getString(main, "update_DB_first"));
        SQLiteDatabase copy = main.openOrCreateDatabase("wordsearch_copy.db", 0, null);
        // Rows 2 and 3 take their backup values, including '0'; for proverb 5 both the favourite
        // '1' and the finish '0' come over.
        assertEquals("1", value(copy, "select is_finish from relax_table where id=2"));
        assertEquals("0", value(copy, "select is_finish from relax_table where id=3"));
        assertEquals("1", value(copy, "select favorite_proverb from proverbs_english where id=5"));
        assertEquals("0", value(copy, "select is_finish from proverbs_english where id=5"));
    }

    /**
     * Returns column 0 of the first row; an empty result makes getString throw, and
     * try-with-resources closes the cursor either way.
     */
    static String value(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void backOnceWarnsTwiceShowsTheLoadingPageAndCloses() {
        MainActivity main = startMenu();
        // The first back only warns with a toast.
        main.onBackPressed();
        assertEquals("Press one more time to exit ..", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second back shows the loading layout, but the activity finishes only after a delay,
        // which idle(1000) lets pass.
        main.onBackPressed();
        assertNotNull(main.findViewById(R.id.loading_lay));
        assertFalse(main.isFinishing());
        idle(1000);
        assertTrue(main.isFinishing());
    }
}
