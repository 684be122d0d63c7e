/*
 * Opens the setting dialog with the Fall animation. Before that, it marks the grid hidden, clears
 * setting_show and refreshes the fragment's settings.
 */
package app.wordsearch.dialog;

import android.view.View;

import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class SettingClickListener implements View.OnClickListener {
        public final GameFragment activity;

        public SettingClickListener(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // gridHidden is set before the dialog opens; GridVisibilityUpdater later reads it to
            // decide whether to make the grid visible again.
            activity.gridHidden = true;
            activity.prefs.putString(activity.getHostActivity(), "setting_show", "");
            activity.refreshSettings();
            DialogAnimation animation = DialogAnimation.Fall;
            AnimatedDialog animatedDialog = app.wordsearch.ui.dialogs.popup.AnimatedDialog.setCustomDialogType(activity.getHostActivity(), "setting");
            animatedDialog.setCanceledOnTouchOutside(true);
            animatedDialog.duration = 500;
            animatedDialog.animator = animation;
            animatedDialog.show();

        }
    }
