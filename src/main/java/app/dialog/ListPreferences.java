/*
 * Saves and loads a list of Word objects under one key in the default SharedPreferences, which is
 * a different store from the one Preferences uses. putList converts each element to JSON with Gson
 * and joins the pieces with a fixed separator. getList splits the stored text on the same
 * separator and parses each piece back.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wordsearch.grid.Word;

// Stores a list as JSON strings joined by a separator in one preference value
public class ListPreferences {
    public SharedPreferences prefs;
    public ListPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    /**
     * An unset key gives an empty list, because TextUtils.split returns no pieces for empty text.
     * The type argument must be Word or a subclass, since each parsed value is cast to Word.
     */
    public List<Word> getList(String key, Class<?> type) {
        Gson gson = new Gson();
        List<String> urls = new ArrayList<>(Arrays.asList(TextUtils.split(this.prefs.getString(key, ""), "\u201a\u2017\u201a")));
        List<Word> storedLists = new ArrayList<>();
        for (String jString : urls) {
            Word value = (Word) gson.fromJson(jString, type);
            storedLists.add(value);
        }
        return storedLists;
    }
    /**
     * Replaces the whole stored value for the key. A null key throws before anything is written.
     * apply saves in the background, but a getList right after already reads the new in-memory
     * value.
     */
    public void putList(String key, List<Word> list) {
        if (key == null)  throw new NullPointerException(); Gson gson = new Gson();
        List<String> arrayList = new ArrayList();
        for (Object url : list) {
            String jsonString = gson.toJson(url); arrayList.add(jsonString);
        }
        this.prefs.edit().putString(key, TextUtils.join("\u201a\u2017\u201a",
                arrayList.toArray(new String[arrayList.size()]))).apply(); }
}
