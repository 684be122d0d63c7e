/*
 * Provides the game's SQLite database by copying wordsearch.db from the app assets to the app's
 * database path and opening it there. recreateDatabase() deletes any existing file and lets
 * SQLiteOpenHelper create an empty one, then closes it and overwrites it with the asset copy.
 * openDatabase() then opens that file into mDataBase. onCreate and onUpgrade are empty, so the
 * schema comes only from the asset.
 */
package app.wordsearch.grid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WordDatabaseHelper extends SQLiteOpenHelper {
    /**
     * mContext is static, so every instance uses the context of the helper constructed most
     * recently.
     */
    public static Context mContext;
    public static String DB_NAME = "wordsearch.db";
    public String DB_PATH ;
    public SQLiteDatabase mDataBase;

    public WordDatabaseHelper(Context context) throws IOException {
        super(context, DB_NAME, null, 1);
        mContext = context;
        // DB_PATH is the framework's absolute path for DB_NAME, so the copied file is the same one
        // SQLiteOpenHelper opens.
        DB_PATH =  mContext.getDatabasePath(DB_NAME).getAbsolutePath();
        System.out.println("======kkk DB_COMPLETE_PATH : "+DB_PATH);
        System.out.println("======kkk checkIfDBExists() : "+ new File(DB_PATH).exists());
    }

    public void recreateDatabase() throws IOException {

        if(new File(DB_PATH).exists()) {
            File file = new File(DB_PATH);
            file.delete();
            System.out.println("======kkk "+file.delete());
        }
        // Opening the database through the helper and closing it makes sure the databases
        // directory and file exist before the copy writes into them.
        this.getReadableDatabase();
        close();

        String myPath = "/data/data/" + mContext.getPackageName() + "/databases/";
        try {
            copyDatabaseFromAssets();

        } catch (IOException e) {
            // A failed copy is rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);

        }
    }

    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        String query = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
        // The table name is passed as a bound argument; the table exists when the query returns at
        // least one row.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tableName)});
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    public void copyDatabaseFromAssets() throws IOException {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        FileOutputStream mOutput = new FileOutputStream(DB_PATH);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // The copy moves data in chunks of up to 1024 bytes until read reports no more bytes.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean openDatabase() {
    String myPath = "/data/data/" + mContext.getPackageName() + "/databases/";
        // CREATE_IF_NECESSARY creates an empty database at DB_PATH if no file exists there yet.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

}
