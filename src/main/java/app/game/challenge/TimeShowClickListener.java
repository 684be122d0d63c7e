/*
 * Opens the extra-time dialog on click, after storing "time_show" as an empty string and stopping
 * the hint animation.
 */
package app.game.challenge;

import android.view.View;

import app.wordsearch.ui.dialogs.popup.AnimatedDialog;
import app.wordsearch.ui.dialogs.DialogAnimation;

public class TimeShowClickListener implements View.OnClickListener {

    public final ChallengeScreen owner;

    public TimeShowClickListener(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.prefs.putString(owner.getActivity(), "time_show", "");
        // Prints the current "more_coin" value to standard output; nothing here reads it back.
        System.out.println("*************ggg  coin_txt.setOnClickListener more_coin : " + owner.prefs.getString(owner.getActivity(), "more_coin"));
        owner.hintAnimator.cancel();
        // callState becomes "dont_call", and the time dialog content is prepared before the dialog
        // is created and shown.
        owner.callState = "dont_call";
        owner.prepareTimeDialog();
        // The "More_Time" dialog slides in from the bottom over 500 ms and closes on a touch
        // outside it.
        DialogAnimation animationType = DialogAnimation.SlideBottom;
        AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(owner.getActivity(), "More_Time");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animator = animationType;
        dialog.show();
    }
}
