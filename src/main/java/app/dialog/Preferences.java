/*
 * Small wrapper that reads and writes ints and strings in one private SharedPreferences file.
 * Every method uses the same file name, so separate instances, such as those in Dialogs and
 * PolicyDialogs, see the same values. Each call fetches the preferences again from the given
 * context, and writes use commit, which returns only after the data is saved.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    /**
     * These hold the handles from the latest call only. Every method overwrites them, so they
     * carry no state from one call to the next.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    /**
     * A missing key reads as 0.
     */
    public int getInt(Context context,String s){
        this.prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return this.prefs.getInt(s,0);
    }

    public void putInt(Context context,String s,int v){
        this.prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.editor.putInt(s, v);
        this.editor.commit();
    }

    public void putString(Context context,String s,String v){
        this.prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.editor.putString(s, v);
        this.editor.commit();
    }

    /**
     * A missing key returns the supplied default, never null.
     */
    public String getString(Context context,String s){
        this.prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return prefs.getString(s, "");
    }
}
