/*
 * Animator listener that keeps MainActivity's current-zoom slot accurate: when the animation ends
 * or is cancelled, it sets that slot to null, so the next zoom has nothing stale to cancel.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Clears the activity's current zoom animator when it ends or is cancelled. Given a dialog (the
 * zoom back), it also dismisses that dialog when the zoom ends.
 */
public class ZoomAnimatorListener extends AnimatorListenerAdapter {

    public final MainActivity activity;
    public Dialog dialog;

    public ZoomAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    public ZoomAnimatorListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainActivity.setCurrentAnimator(activity, null);
        // Animator.cancel also calls onAnimationEnd after onAnimationCancel, so a cancelled zoom
        // back still dismisses its dialog here. Without a dialog, from the one-argument
        // constructor, only the slot is cleared.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        MainActivity.setCurrentAnimator(activity, null);
    }
}
