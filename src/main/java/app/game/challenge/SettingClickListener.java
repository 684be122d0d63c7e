/*
 * Opens the settings dialog on click, after stopping the hint animation and updating the owner's
 * state and the "setting_show" preference.
 */
package app.game.challenge;

import android.view.View;

import app.wordsearch.ui.dialogs.popup.AnimatedDialog;
import app.wordsearch.ui.dialogs.DialogAnimation;

public class SettingClickListener implements View.OnClickListener {

    public final ChallengeScreen owner;

    public SettingClickListener(ChallengeScreen owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.hintAnimator.cancel();
        // As with the time dialog, callState becomes "dont_call" before the dialog opens.
        // settingOpened records that settings were shown.
        owner.callState = "dont_call";
        owner.settingOpened = true;
        // "setting_show" is stored as an empty string.
        owner.prefs.putString(owner.getActivity(), "setting_show", "");
        // The dialog content is prepared before AnimatedDialog is created for the "setting" type.
        owner.prepareSettingDialog();
        DialogAnimation animationType2 = DialogAnimation.Fall;
        AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(owner.getActivity(), "setting");
        dialog.setCanceledOnTouchOutside(true);
        // The dialog falls in over 500 ms and closes on a touch outside it.
        dialog.duration = 500;
        dialog.animator = animationType2;
        dialog.show();
    }
}
