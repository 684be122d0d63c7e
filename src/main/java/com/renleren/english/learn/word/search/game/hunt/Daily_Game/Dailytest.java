/*
 * Picks a daily word-search challenge and shows a reminder notification each time its alarm
 * broadcast arrives, then re-arms itself for the next 6:00. onReceive first calls
 * selectRandomGame, which stores the chosen challenge, grid size and game type under the "Daily_"
 * preference keys. It then advances the rotating "noti_count" counter. It shows the notification
 * matching that count unless notification_setting is non-zero or the broadcast is boot completion.
 * Finally it cancels and reschedules the alarm through cancelAlarm, resolveDay and scheduleAlarm.
 */
package com.renleren.english.learn.word.search.game.hunt.Daily_Game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.widget.Toast;

import app.notify.NotificationHelper;
import app.dialog.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class Dailytest extends BroadcastReceiver {

    public NotificationHelper notificationHelper = null;
    public Preferences preferences;
    public static String lastState = "";
    public String selectedGame = "challenge";


    // Returns "today" if the given time is still ahead today, otherwise "tomo".
    public static String resolveDay(String hour, String minute) throws ParseException {

        String newTime = hour + ":" + minute;

        Time now = new Time();
        now.setToNow();

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // Both times go through the same "HH:mm" parse, so only hour and minute within one day are
        // compared. Example: at 5:30, "5:30" is before "6:0", giving "today"; at exactly 6:00 the
        // dates are equal, compareTo returns 0 and the result is "tomo".
        Date curTime = dateFormat.parse(now.hour +":"+now.minute);
        Date newTimeDate = dateFormat.parse(hour + ":" + minute);

        String allow = "";

        System.out.println("curTime 2 : "+now.hour +":"+now.minute);
        System.out.println("newTime 2 : "+hour + ":" + minute);

        if (curTime.compareTo(newTimeDate) < 0) {
            allow = "today";
        } else {
            allow = "tomo";
        }

        System.out.println("A2----------"+allow);
        return allow;

    }

    public void cancelAlarm(Context context) {

        Intent intent = new Intent(context, Dailytest.class);
        // Same target class, request code 4 and flags as in scheduleAlarm, so this PendingIntent
        // matches the scheduled one; the "onetime" extra there does not affect the match.
        final PendingIntent pIntent = PendingIntent.getBroadcast(context, 4, intent,4);
        final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pIntent);
        pIntent.cancel();

    }

    public void scheduleAlarm(Context context, String allow) {

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Dailytest.class);
        intent.putExtra("onetime", Boolean.FALSE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 4, intent,4);

        // Set the alarm to start at 6:00 A.M.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // For "tomo" the trigger moves one day ahead, so a call at 6:00 on one day fires at 6:00
        // the next.
        if(allow.equals("tomo")){
            calendar.add(Calendar.DATE, 1);
        }

        // RTC alarms fire at wall-clock time without waking a sleeping device, and set fires only
        // once, so each delivery must schedule the following one.
        alarmMgr.set(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);

    }

    public void selectRandomGame(Context context) {

        ArrayList<String> mala = new ArrayList<String>(
                Arrays.asList("challenge", "TA_challenge", "TargetA_challenge", "Arrange_challenge",
                                "Missing_challenge", "Synonyms_challenge", "Antonyns_challenge", "Proverb_challenge")
        );
        ArrayList<String> grid = new ArrayList<String>(
                Arrays.asList("7", "9", "12")
        );
        ArrayList<String> grid_type = new ArrayList<String>(
                Arrays.asList("Beginer Word Search", "Easy Word Search", "Hard Word Search")
        );

        // Each of the eight challenge names is drawn with equal chance.
        selectedGame = mala.get(ThreadLocalRandom.current().nextInt(mala.size()));

        preferences.putString(context, "Daily_game_challenge", selectedGame);

        System.out.println("------------====hhh select_random_game : "+selectedGame);

        // Until "first_DG" is set, every game except the synonyms, antonyms and proverb
        // challenges gets the 7 grid and "Beginer Word Search".
        if (preferences.getString(context, "first_DG").equals("")) {
            if(!selectedGame.equals("Synonyms_challenge") && !selectedGame.equals("Antonyns_challenge")
                    && !selectedGame.equals("Proverb_challenge")) {
                preferences.putInt(context,"Daily_GRID", 7);
                preferences.putString(context, "Daily_game_type", "Beginer Word Search");
                return;
            }
        }else {
            if (!selectedGame.equals("Synonyms_challenge") && !selectedGame.equals("Antonyns_challenge")
                    && !selectedGame.equals("Proverb_challenge")) {
                int pos = ThreadLocalRandom.current().nextInt(grid.size());
                // From here selectedGame holds the grid size string, not the challenge name. The
                // same index pos picks the matching type, e.g. pos 1 gives grid 9 and "Easy Word
                // Search".
                selectedGame = grid.get(pos);

                preferences.putInt(context, "Daily_GRID", Integer.parseInt(selectedGame));
                preferences.putString(context, "Daily_game_type", grid_type.get(pos));
                return;
            }
        }
        // Only the synonyms, antonyms and proverb challenges reach here. They get grid 10, and
        // Daily_game_type keeps its earlier value.
        preferences.putInt(context,"Daily_GRID", 10);
    }

    @Override
    public void onReceive(Context context , Intent intent) {
        preferences = new Preferences();
        notificationHelper = new NotificationHelper(context);

        selectRandomGame(context);

        Random rand = new Random();
        int i1;
        // The count runs 1, 2, 3 and back to 1; a stored 0 or 3 restarts it at 1.
        if(preferences.getInt(context, "noti_count") ==0 || preferences.getInt(context, "noti_count")==3){
            i1 = 1;
            preferences.putInt(context, "noti_count", i1);
        }else{
            i1 = preferences.getInt(context, "noti_count")+1;
            preferences.putInt(context, "noti_count", i1);
        }
        i1 = preferences.getInt(context, "noti_count");

        Toast.makeText(context, "noti_count : "+i1, Toast.LENGTH_SHORT).show();
        System.out.println("-----gg i1 : "+i1);

        // A boot broadcast only suppresses the notification; the game is still picked and the
        // alarm still rescheduled.
        Boolean isBoot = false;

        String action = intent.getAction();

        if (action != null) {
            if (action.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
                isBoot = true;
            }
        }


        // The notification type follows the current count, and none is shown when
        // notification_setting is non-zero.
        if(preferences.getInt(context, "notification_setting") == 0 && !isBoot) {
            if (i1 == 1) {
                notificationHelper.showWordSearchNotification(context);
            } else if (i1 == 2) {
                notificationHelper.showDailyRemoteNotification(context);
            } else if (i1 == 3) {
                notificationHelper.showBigPictureNotification(context);
            } else if (i1 == 4) {
                notificationHelper.showHaveFunNotification(context);
            } else if (i1 == 5) {
                notificationHelper.showMainNotification(context);
            }
        }

        // Cancelling first drops any pending alarm with the same intent before the new one is set.
        cancelAlarm(context);

        try {

            // When this runs from the 6:00 alarm, the time is at or past 6:00, so the next alarm
            // lands on the following day. A broadcast arriving before 6:00, such as one after an
            // early boot, schedules for the same day.
            String allow = resolveDay("6", "0");
            scheduleAlarm(context, allow);
            System.out.println("Aleram-----2");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        }

}
