/*
 * Advances the colour theme stored under my_theme to the next index of ThemeHelper.primary_colors
 * on each click, wraps to 0 after the last, and repaints the settings screen at once. The held
 * root layout is recoloured first. The six option rows are then redrawn, alternating between the
 * right and left shaped backgrounds.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public final class ThemeCycleListener implements View.OnClickListener{

    public final Context context;
    public final RelativeLayout rootLayout;
    public final RelativeLayout toolLayout;
    public final RelativeLayout tileLayout;
    public final RelativeLayout gridLayout;
    public final RelativeLayout panelLayout;
    public final RelativeLayout frameLayout;
    public final RelativeLayout bottomLayout;

    public ThemeCycleListener(Context context, RelativeLayout rootLayout,
                              RelativeLayout toolLayout, RelativeLayout tileLayout, RelativeLayout gridLayout,
                              RelativeLayout panelLayout, RelativeLayout frameLayout, RelativeLayout bottomLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
        this.toolLayout = toolLayout;
        this.tileLayout = tileLayout;
        this.gridLayout = gridLayout;
        this.panelLayout = panelLayout;
        this.frameLayout = frameLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public void onClick(View v) {

        int theme_position = Dialogs.prefs.getInt(context, "my_theme");
        // With six theme colours, index 5 wraps to 0 and any other index adds 1; a stored index
        // outside the list is not brought back into range.
        if (theme_position == ThemeHelper.primary_colors.size() - 1) {
            theme_position = 0;
        } else {
            theme_position = theme_position + 1;
        }
        System.out.println("===---gjgjg theme_position " + theme_position);

        Dialogs.prefs.putInt(context, "my_theme", theme_position);

        // rootLayout is passed as the toolbar argument with a null root, so it takes the accent
        // colour rather than the primary one.
        ThemeHelper.applyLayoutColors(context, null, rootLayout);

        ThemeHelper.applySettingRightTheme(context, toolLayout);
        ThemeHelper.applySettingLeftTheme(context, tileLayout);
        ThemeHelper.applySettingRightTheme(context, gridLayout);
        ThemeHelper.applySettingLeftTheme(context, panelLayout);
        ThemeHelper.applySettingRightTheme(context, frameLayout);
        ThemeHelper.applySettingLeftTheme(context, bottomLayout);
    }
}
