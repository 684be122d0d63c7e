/*
 * Splash activity that prepares the word database and saved settings, then posts LoadingDelayTask
 * after a two-second delay. It records the app's version name and code and schedules the daily
 * test alarm when the dailytest preference is empty. It rebuilds and opens the database through
 * WordDatabaseHelper, then keeps the working copy wordsearch_copy.db in step with wordsearch.db.
 * When no copy version is recorded, the copy is made straight from wordsearch.db. After a version
 * upgrade, the old copy is first saved to wordsearch_backup.db and then replaced. The move_db
 * preference holds the versionCode the copy was made for. Starting coins come from a default of
 * 250 on first run, or are imported from coin_table in the copy.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.wordsearch.english.learn.word.search.game.core.LoadingDelayTask;
import app.dialog.Dialogs;
import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import app.wordsearch.grid.WordDatabaseHelper;

import com.renleren.english.learn.word.search.game.hunt.Daily_Game.Dailytest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;

public class Loading_page extends Activity {


    public RelativeLayout loadingLayout;
    public Preferences preferences = new Preferences();
    public WordDatabaseHelper dbHelper;
    public SQLiteDatabase copyDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_page);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Permits every operation on the main thread, where all the file copying and database work
        // in this class runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        loadingLayout= (RelativeLayout) this.findViewById(R.id.loading_lay);
        ThemeHelper.applyLayoutColors(this, loadingLayout, null);

        try
        {
            // The versionCode stored here is what updateDatabase compares move_db against, so it
            // has to be written before updateDatabase runs later in onCreate.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);

            String versionNickname = pInfo.versionName;
            int versionNumber = pInfo.versionCode;

            preferences.putString(this, "versionName", versionNickname);
            preferences.putInt(this, "versionCode", versionNumber);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // A ParseException from resolveDay is only printed, and startup goes on without the alarm.
        if (preferences.getString(this, "dailytest").equals(""))
        {
            Dailytest daily = new Dailytest();
            Context appContext = this.getApplicationContext();
            try
            {
                daily.scheduleAlarm(appContext, Dailytest.resolveDay("6", "0"));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        //--- Check the database
        try {
            dbHelper = new WordDatabaseHelper(this);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        try
        {
            // Failure here stops startup with an Error instead of continuing without a database.
            dbHelper.recreateDatabase();
             System.out.println("createDataBase");
        }
        catch (IOException ioe)
        {
            System.out.println(ioe + "Unable to create database");
            throw new Error("Unable to create database");
        }

        dbHelper.openDatabase();

        updateDatabase();

        // openOrCreateDatabase creates each file if it is absent. Two handles are closed at once;
        // copyDatabase stays open for the coin import below and is closed at the end of onCreate.
        SQLiteDatabase database = this.openOrCreateDatabase("wordsearch.db", MODE_PRIVATE, null);
        copyDatabase = this.openOrCreateDatabase("wordsearch_copy.db", MODE_PRIVATE, null);
        SQLiteDatabase backupDatabase = this.openOrCreateDatabase("wordsearch_backup.db", MODE_PRIVATE, null);
        database.close();
        backupDatabase.close();

        // -- Save default fonts style
        if (preferences.getString(this, "First_setting").equals(""))
        {
             // First run: the first font in Dialogs.fontFiles and 250 coins become the defaults.
             // Setting coin_update here means the coin import in the else branch is skipped from
             // then on.
             preferences.putString(this, "Fonts", Dialogs.fontFiles.get(0));
             preferences.putString(this, "First_setting", "First_setting");

             preferences.putInt(this, "Total_coins", 250);
             preferences.putString(this, "coin_update", "coin_update");
        }
        else
        {
            // A later run without coin_update imports the coin total from coin_table in the copy.
            if (preferences.getString(this, "coin_update").equals(""))
            {
                Cursor cursor = null;
                try
                {
                    if (WordDatabaseHelper.tableExists(copyDatabase, "coin_table"))
                    {
                        // coin_update is set as soon as the table exists, before it is read, so
                        // the import runs at most once even if the table turns out to be empty.
                        preferences.putString(this, "coin_update", "coin_update");

                        String countQuery = "SELECT * FROM coin_table";
                        cursor = copyDatabase.rawQuery(countQuery, null);

                        // Only the first row's coin_point is used; an empty table leaves
                        // Total_coins as it was.
                        if (cursor.getCount() != 0)
                        {
                            cursor.moveToFirst();
                            int index = cursor.getColumnIndex("coin_point");
                            int temp = cursor.getInt(index);
                            preferences.putInt(this, "Total_coins", temp);
                        }
                    }
                }
                finally
                {
                    if (cursor != null)
                        cursor.close();
                }
            }
        }
        copyDatabase.close();
    }

    /**
     * Copies wordsearch.db over wordsearch_copy.db, then records the current versionCode in
     * move_db. Both files are in the app's databases folder.
     */
    public final void restoreDatabase()
    {
        System.out.println("Database Coppy");
        File sd = Environment.getDataDirectory();

        try
        {
            String restoreDBPath = "/data/" + getApplicationContext().getPackageName() + "/databases/" + "wordsearch_copy.db";
            String currentDBPath = "/data/" + getApplicationContext().getPackageName() + "/databases/" + "wordsearch.db";
            File restoreDB = getDatabasePath("wordsearch_copy.db");
            File currentDB = getDatabasePath("wordsearch.db");

            // FileOutputStream truncates wordsearch_copy.db, and transferFrom writes the whole of
            // wordsearch.db from offset 0, so the copy becomes a byte-for-byte replica.
            FileChannel src = new FileInputStream(currentDB).getChannel();
            FileChannel dst = new FileOutputStream(restoreDB).getChannel();

            dst.transferFrom(src, 0, src.size());

            src.close();
            dst.close();
            System.out.println("====DB == Database Restored successfully");
            // move_db takes the versionCode stored in onCreate; with versionCode 12, move_db
            // becomes 12 and later launches skip copying until the version rises.
            int oldVersionNumber = preferences.getInt(this,"versionCode");
            preferences.putInt(this, "move_db", oldVersionNumber);
        }
        catch (Exception e)
        {
            // Any failure, such as a missing wordsearch.db, is only printed and move_db keeps its
            // old value, so a move_db of 0 makes the next launch try the copy again.
            System.out.println("====DB == Database Coppy error");
        }
    }

    /**
     * update_DB_first is cleared on every launch and set only when an upgrade copy is attempted,
     * so it reflects this launch alone.
     */
    public void updateDatabase()
    {
        preferences.putString(this, "update_DB_first", "");

        // A move_db of 0 is treated as no copy recorded yet, so the copy is made directly from
        // wordsearch.db without a backup.
        if (preferences.getInt(this, "move_db") == 0)
        {
            System.out.println("====DB == ********  Copy_DB_first() : DONE ");
            restoreDatabase();
        }
        else
        {
            // When move_db equals versionCode or exceeds it, nothing is copied and the existing
            // copy is kept as it is.
            int new_versionCode = preferences.getInt(this, "versionCode");
            System.out.println("====DB == ********  versionCode :  " + new_versionCode);
            System.out.println("====DB == ********  move_db :  " + preferences.getInt(this, "move_db"));

            // After an upgrade, such as versionCode 12 against move_db 11, the old copy is first
            // saved to wordsearch_backup.db and only then overwritten from wordsearch.db.
            if (new_versionCode > preferences.getInt(this, "move_db"))
            {
                preferences.putString(this, "update_DB_first", "update_DB_first");

                System.out.println("Database Coppy");
                File sd = Environment.getDataDirectory();

                try
                {
                    String currentDBPath = "/data/" + getApplicationContext().getPackageName() + "/databases/" + "wordsearch_backup.db";
                    String TempDBPath = "/data/" + getApplicationContext().getPackageName() + "/databases/" + "wordsearch_copy.db";

                    File currentDB = getDatabasePath("wordsearch_backup.db");
                    File TempDB = getDatabasePath("wordsearch_copy.db");

                    // Here the old copy is the source and wordsearch_backup.db the destination.
                    // With versionCode 12 and move_db 11, the backup is written and move_db
                    // becomes 12. restoreDatabase then overwrites the copy and writes 12 again.
                    FileChannel src = new FileInputStream(TempDB).getChannel();
                    FileChannel dst = new FileOutputStream(currentDB).getChannel();

                    dst.transferFrom(src, 0, src.size());

                    src.close();
                    dst.close();
                    System.out.println("====DB == Database update successfully");
                    int oldVersionNumber = preferences.getInt(this, "versionCode");
                    preferences.putInt(this, "move_db", oldVersionNumber);
                    restoreDatabase();
                }
                catch (Exception e)
                {
                    System.out.println("====DB == Database update error");
                    // A copy that could not be saved is kept; only a missing one is made anew.
                    if (!getDatabasePath("wordsearch_copy.db").exists()) restoreDatabase();
                }
            }
        }

        // The delay is posted on the current thread's looper, so LoadingDelayTask runs only after
        // onCreate has finished all its copying and coin setup, plus two seconds.
        int SPLASH_TIME_OUT = 2000;
        new Handler().postDelayed(new LoadingDelayTask(this), SPLASH_TIME_OUT);
    }
}
