/*
 * Applies the colour theme chosen under my_theme to views and shaped backgrounds, and adds two
 * device checks. Each apply method reads the theme index again from prefs into the shared
 * theme_pos, then picks colours by that index from three parallel lists, so a theme switch shows
 * on the next call. Shape-based methods load a drawable resource, set a 2-pixel stroke and a fill
 * colour, and install it as the view's background.
 */
package app.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeHelper {

    /**
     * Every apply method reads the my_theme index from here; this helper holds its own Preferences
     * object.
     */
    public static Preferences prefs = new Preferences();
    /**
     * Holds the last theme index read; each method overwrites it before use, so its value reflects
     * only the most recent call.
     */
    public static int theme_pos = 0;

    /**
     * The three lists are parallel: one theme index picks a colour from each, so all must keep the
     * same length, and the index must stay within 0 to 5.
     */
    public static ArrayList<String> primary_colors = new ArrayList<>(Arrays.asList("#0d5b5a", "#a55318", "#464040", "#b7a293", "#6406b6", "#ff69b4"));
    public static ArrayList<String> secondary_colors = new ArrayList<>(Arrays.asList("#40bf2a", "#387e5d", "#c49f55", "#2a1506", "#4da73d", "#ff9e36"));
    public static ArrayList<String> accent_colors = new ArrayList<>(Arrays.asList("#b9a616", "#f76009", "#08c450", "#3f390f", "#e72b04", "#ef2b04"));


    /**
     * Either layout may be null and is then skipped; with theme 1, root gets #a55318 and the
     * toolbar gets #f76009.
     */
    public static void applyLayoutColors(Context context, RelativeLayout root_lay, RelativeLayout toolbar_lay) {

        theme_pos = prefs.getInt(context, "my_theme");

        System.out.println("-----kk theme_pos : " + theme_pos);

        System.out.println("-----kk root_lay : " + root_lay);
        System.out.println("-----kk Tool_lay : " + toolbar_lay);

        if (root_lay != null) {
            root_lay.setBackgroundColor(Color.parseColor(primary_colors.get(theme_pos)));
        }
        if (toolbar_lay != null) {
            toolbar_lay.setBackgroundColor(Color.parseColor(accent_colors.get(theme_pos)));
        }

    }

    public static void applyTextBoxTheme(Context context, TextView text) {
        theme_pos = prefs.getInt(context, "my_theme");
        // The cast holds only while back_rectangle is a shape drawable; any other drawable type
        // throws ClassCastException here. mutate() keeps each view's color its own, as views of
        // other colors share this resource.
        GradientDrawable my_square = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_rectangle).mutate();
        // Stroke and fill use the same accent colour, so the border blends into the fill; the
        // stroke width is in pixels.
        my_square.setStroke(2, Color.parseColor(accent_colors.get(theme_pos)));
        my_square.setColor(Color.parseColor(accent_colors.get(theme_pos)));
        text.setBackgroundDrawable(my_square);

    }


    /**
     * Same as applyTextBoxTheme, but with the secondary colour and for any View.
     */
    public static void applyBoxTheme(Context context, View box_lay) {
        theme_pos = prefs.getInt(context, "my_theme");
        GradientDrawable my_square = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_rectangle).mutate();
        my_square.setStroke(2, Color.parseColor(secondary_colors.get(theme_pos)));
        my_square.setColor(Color.parseColor(secondary_colors.get(theme_pos)));
        box_lay.setBackgroundDrawable(my_square);

    }

    public static void applyRoundTheme(Context context, RelativeLayout round_lay) {
        theme_pos = prefs.getInt(context, "my_theme");
        // round_square must also be a shape drawable; mutate() again keeps each layout's colour
        // separate.
        GradientDrawable my_round = (GradientDrawable) context.getResources().getDrawable(R.drawable.round_square).mutate();
        my_round.setStroke(2, Color.parseColor(secondary_colors.get(theme_pos)));
        my_round.setColor(Color.parseColor(secondary_colors.get(theme_pos)));
        round_lay.setBackgroundDrawable(my_round);

    }

    /**
     * Accent-coloured twin of applyRoundTheme.
     */
    public static void applyRoundAccentTheme(Context context, RelativeLayout rokl) {

        theme_pos = prefs.getInt(context, "my_theme");
        GradientDrawable my_round = (GradientDrawable) context.getResources().getDrawable(R.drawable.round_square).mutate();
        my_round.setStroke(2, Color.parseColor(accent_colors.get(theme_pos)));
        my_round.setColor(Color.parseColor(accent_colors.get(theme_pos)));
        rokl.setBackgroundDrawable(my_round);
    }

    public static void applyTextAccent(Context mainActivity, View text) {
        theme_pos = prefs.getInt(mainActivity, "my_theme");
        // A null view is skipped; other views get a plain colour, not a shape.
        if (text != null)
            text.setBackgroundColor(Color.parseColor(accent_colors.get(theme_pos)));
    }

    public static void applySquareTheme(Context context, View square_lay) {
        theme_pos = prefs.getInt(context, "my_theme");
        // Only the stroke follows the theme; the fill is fixed, and its eight-digit ARGB form
        // gives a mostly transparent near-white.
        GradientDrawable my_square = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_square1).mutate();
        my_square.setStroke(2, Color.parseColor(secondary_colors.get(theme_pos)));
        my_square.setColor(Color.parseColor("#29FCFCFC"));
        square_lay.setBackgroundDrawable(my_square);

    }

    public static void applyPinkSquare(Context mainActivity, View pink_square) {
        theme_pos = prefs.getInt(mainActivity, "my_theme");
        GradientDrawable square = (GradientDrawable) mainActivity.getResources().getDrawable(R.drawable.back_square1).mutate();
        square.setStroke(2, Color.parseColor(secondary_colors.get(theme_pos)));
        // The fill colour is fixed whatever the theme; only the border follows secondary_colors.
        square.setColor(Color.parseColor("#FF4081"));
        pink_square.setBackgroundDrawable(square);
    }

    /**
     * Fills with the primary colour and borders with the accent; applySettingRightTheme does the
     * same on setting_right_back.
     */
    public static void applySettingLeftTheme(Context mainActivity, RelativeLayout left_square_lay) {
        theme_pos = prefs.getInt(mainActivity, "my_theme");
        GradientDrawable my_square = (GradientDrawable) mainActivity.getResources().getDrawable(R.drawable.setting_left_back);
        my_square.setStroke(2, Color.parseColor(accent_colors.get(theme_pos)));
        my_square.setColor(Color.parseColor(primary_colors.get(theme_pos)));
        left_square_lay.setBackgroundDrawable(my_square);

    }

    public static void applySettingRightTheme(Context mainActivity, RelativeLayout right_square_lay) {
        theme_pos = prefs.getInt(mainActivity, "my_theme");
        GradientDrawable my_square = (GradientDrawable) mainActivity.getResources().getDrawable(R.drawable.setting_right_back);
        my_square.setStroke(2, Color.parseColor(accent_colors.get(theme_pos)));
        my_square.setColor(Color.parseColor(primary_colors.get(theme_pos)));
        right_square_lay.setBackgroundDrawable(my_square);
    }


    /**
     * Uses back_square, not back_square1, with both stroke and fill in the secondary colour.
     */
    public static void applySquareLayoutTheme(Context mainActivity, RelativeLayout square_lay) {
        theme_pos = prefs.getInt(mainActivity, "my_theme");
        GradientDrawable square = (GradientDrawable) mainActivity.getResources().getDrawable(R.drawable.back_square);
        square.setStroke(2, Color.parseColor(secondary_colors.get(theme_pos)));
        square.setColor(Color.parseColor(secondary_colors.get(theme_pos)));
        square_lay.setBackgroundDrawable(square);
    }

    public static boolean isNetworkAvailable(Context mainActivity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both checks are needed;
        // a network that exists but is not connected counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters: the returned info is discarded, and a
            // NameNotFoundException means the package is not installed.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
