/*
 * On click, animates the panel lay back to the top-left of startBounds at startScale, and
 * ZoomAnimatorListener then dismisses the dialog. It shares MainActivity's current-animator slot
 * with the other zoom code: a running zoom is cancelled first and the new set is stored last, so
 * only one zoom runs at a time.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Shrinks the dialog panel back into the rectangle it grew from, then dismisses the dialog.
 */
public class ZoomBackClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final RelativeLayout lay;
    public final Rect startBounds;
    public final float startScale;
    public final Dialog dialog;

    public ZoomBackClickListener(MainActivity activity, RelativeLayout lay, Rect startBounds, float startScale, Dialog dialog) {
        this.activity = activity;
        this.lay = lay;
        this.startBounds = startBounds;
        this.startScale = startScale;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getCurrentAnimator(activity) != null) {
            MainActivity.getCurrentAnimator(activity).cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // All four animators play together, so the panel's position and its X and Y scale arrive
        // at the same moment.
        set.play(ObjectAnimator.ofFloat(lay, View.X, (float) startBounds.left)).with(ObjectAnimator.ofFloat(lay, View.Y, (float) startBounds.top)).with(ObjectAnimator.ofFloat(lay, View.SCALE_X, startScale)).with(ObjectAnimator.ofFloat(lay, View.SCALE_Y, startScale));
        set.setDuration((long) MainActivity.getAnimDuration(activity));
        // Decelerating slows the motion toward its end, so the panel eases into its start
        // rectangle.
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomAnimatorListener(activity, dialog));
        set.start();
        // The set is stored after start so a later click or zoom can cancel it, and its listener
        // clears the slot again when it ends.
        MainActivity.setCurrentAnimator(activity, set);
    }
}
