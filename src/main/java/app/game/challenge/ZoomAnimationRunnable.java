/*
 * Animates a layout to a target position and scale, and dismisses the given dialog when that
 * animation stops. One animator is tracked per owner: a run cancels the owner's current one,
 * starts the new set and records it, and DismissAnimationListener clears the record at the end.
 */
package app.game.challenge;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

public class ZoomAnimationRunnable implements Runnable {

    public final ChallengeScreen owner;
    public final RelativeLayout layout;
    /**
     * Only left and top are used, as the target X and Y.
     */
    public final Rect bounds;
    /**
     * Applied to both axes, e.g. 0.5 halves the layout's drawn width and height about its pivot.
     */
    public final float scale;
    public final Dialog dialog;

    public ZoomAnimationRunnable(ChallengeScreen owner, RelativeLayout layout, Rect bounds, float scale, Dialog dialog) {
        this.owner = owner;
        this.layout = layout;
        this.bounds = bounds;
        this.scale = scale;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        // Cancelling before the new set is stored matters: a listener that clears the current
        // animator on cancel, as both listeners here do, would otherwise wipe the new one.
        if(ChallengeScreen.getCurrentAnimator(owner)!=null) {
            ChallengeScreen.getCurrentAnimator(owner).cancel();
        }
        // Move and scale the layout to the target bounds; the dialog is dismissed when this ends
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha= ObjectAnimator.ofFloat(layout, View.X, bounds.left);
        animatorSet.play(alpha).with(ObjectAnimator.ofFloat(layout, View.Y, bounds.top)).with(ObjectAnimator.ofFloat(layout, View.SCALE_X, scale)).with(ObjectAnimator.ofFloat(layout, View.SCALE_Y, scale));
        // All four property animations share the owner's duration and decelerate towards the
        // target.
        animatorSet.setDuration(ChallengeScreen.getAnimDuration(owner));
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new DismissAnimationListener(this));
        animatorSet.start();
        ChallengeScreen.setCurrentAnimator(owner ,animatorSet);

        // onZoomStarted runs only when isAnimating(owner) reports false at this point.
        if (!ChallengeScreen.isAnimating(owner)) {
            owner.onZoomStarted();
        }
    }
}
