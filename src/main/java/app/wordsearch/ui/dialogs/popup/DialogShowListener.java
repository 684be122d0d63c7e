/*
 * When the dialog is shown, animates its container, using Slidetop when no animation was chosen
 * beforehand.
 */
package app.wordsearch.ui.dialogs.popup;

import android.content.DialogInterface;

import app.wordsearch.ui.dialogs.DialogAnimation;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final AnimatedDialog dialog;

    public DialogShowListener(AnimatedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The default is stored on the dialog, so any later show reuses the same animation.
        if (AnimatedDialog.getAnimator(this.dialog) == null) {
            AnimatedDialog.setAnimator(this.dialog, DialogAnimation.Slidetop);
        }
        AnimatedDialog.animateWith(this.dialog, AnimatedDialog.getAnimator(this.dialog));
    }
}
