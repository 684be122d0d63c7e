/*
 * Robolectric tests for the daily reminder. They cover the alarm set for the next 6:00, the
 * notifications its broadcast posts in turn, the boot receiver, the notification setting, and the
 * daily challenge that a notification opens. Setup moves the emulated wall clock to the host's
 * time and runs the loading page, after which an alarm is pending. fire checks that alarm, clears
 * posted notifications and sends its PendingIntent, then returns what was posted under id 4.
 * Calling it again walks through the notifications, and the noti_count preference tracks which of
 * the three comes next.
 */
package com.renleren.english.learn.word.search.game.hunt.Daily_Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.Loading_page;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dialog.Preferences;
import app.game.challenge.ChallengeScreen;
import app.notify.NotificationHelper;
import app.wordsearch.grid.Word;

@RunWith(RobolectricTestRunner.class)
public class DailyChallengeTest {

    Context context = RuntimeEnvironment.getApplication();
    Preferences prefs = new Preferences();
    /**
     * The tests use shadows of both services to read posted notifications and scheduled alarms.
     */
    NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    @Before
    public void start() {
        // The emulated clock starts at 1970; it is set to the host's time, as a device's would be.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Leaves the alarm pending, which the first fire call reads.
        Robolectric.buildActivity(Loading_page.class).setup();
    }

    /** The pending alarm, checked to be the next 6:00; its broadcast is then delivered. */
    Notification fire() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // RTC means the trigger is a wall-clock time, so the hour check below is meaningful.
        assertEquals(AlarmManager.RTC, alarm.type);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        // Both values are zero or more, so a sum of zero means exactly 6:00:00.
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        // The next 6:00 is always later than now and at most one day away.
        assertTrue(ahead > 0 && ahead <= 24 * 3600 * 1000L);
        // Clearing first means the notification returned is only what this broadcast posted, or
        // null if it posted nothing.
        notifications.cancelAll();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Every notification here is posted under id 4.
        return shadowOf(notifications).getNotification(4);
    }

    @Test
    public void theSixOClockAlarmPostsTheThreeNotificationsInTurn() throws Exception {
        assertEquals("Word Search !!", fire().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, prefs.getInt(context, "noti_count"));
        assertEquals(R.layout.daily_normal, fire().contentView.getLayoutId());
        assertNotNull(fire().extras.get(Notification.EXTRA_PICTURE));
        assertEquals(3, prefs.getInt(context, "noti_count"));
        assertEquals("Word Search !!", fire().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, prefs.getInt(context, "noti_count"));
    }

    @Test
    public void theHaveFunNotificationPostsOnTheDefaultChannel() {
        new NotificationHelper(context).showHaveFunNotification(context);
        assertEquals("default", shadowOf(notifications).getNotification(4).getChannelId());
    }

    @Test
    public void bootAndNotificationsOffPostNothingButKeepTheAlarm() throws Exception {
        // The boot broadcast to Dailytest posts nothing and leaves noti_count at 1.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, Dailytest.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt(context, "noti_count"));
        assertEquals(0, shadowOf(notifications).size());
        // With notification_setting at 1, the alarm still fires and advances the count to 2, but
        // nothing is posted.
        prefs.putInt(context, "notification_setting", 1);
        assertNull(fire());
        assertEquals(2, prefs.getInt(context, "noti_count"));
    }

    @Test
    public void theNotificationOpensThePickedDailyChallengeAndLeavesToTheMenu() throws Exception {
        PendingIntent tap = fire().contentIntent;
        // The tap intent carries the daily mode, and starting the game copies the three Daily_
        // values into the keys the game reads.
        Intent daily = shadowOf(tap).getSavedIntent();
        assertEquals("Dailytest_ok", daily.getStringExtra("GAME_PLAY_MODE"));
        challenge_game_Activity game = Robolectric.buildActivity(challenge_game_Activity.class, daily).setup().get();
        assertEquals(prefs.getInt(context, "Daily_GRID"), prefs.getInt(context, "GRID"));
        assertEquals(prefs.getString(context, "Daily_game_challenge"), prefs.getString(context, "game_challenge"));
        assertEquals(prefs.getString(context, "Daily_game_type"), prefs.getString(context, "game_type"));

        // Leaving the daily game through the exit dialog opens the main menu.
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit_txt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(game.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDailyAntonymsOrProverbChallengePlaysOnTheGridOfTenWithEveryWord() throws Exception {
        // "Antonyns_challenge" is the spelling the code stores. The test fires again until each
        // kind has been picked.
        for (String kind : new String[]{"Antonyns_challenge", "Proverb_challenge"}) {
            Notification picked;
            do picked = fire(); while (!kind.equals(prefs.getString(context, "Daily_game_challenge")));
            ChallengeScreen game = Robolectric.buildActivity(challenge_game_Activity.class, shadowOf(picked.contentIntent).getSavedIntent())
                    .setup().get().gameFragment;
            assertEquals(kind, game.challengeType);
            assertEquals(10, game.grid.gridSize);
            List<String> placed = new ArrayList<>();
            for (Word word : game.grid.placedWords) placed.add(word.word);
            if (kind.startsWith("Proverb")) {
                // Each proverb word of 3 or more letters, after symbols are removed, must be
                // placed on the board.
                for (String word : game.proverb.toUpperCase().replaceAll("[^A-Z ]", "").split(" ")) {
                    assertTrue(word, word.length() < 3 || placed.contains(word));
                }
            }
        }
    }
}
