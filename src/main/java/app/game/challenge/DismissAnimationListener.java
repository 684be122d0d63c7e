/*
 * Closes the zoom's dialog and clears the owner's current animator once the zoom animation stops,
 * whether it finished or was cancelled, for example by a newer zoom.
 */
package app.game.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DismissAnimationListener extends AnimatorListenerAdapter {

    public final ZoomAnimationRunnable zoom;

    public DismissAnimationListener(ZoomAnimationRunnable zoom) {
        this.zoom = zoom;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        zoom.dialog.dismiss();
        ChallengeScreen.setCurrentAnimator(zoom.owner ,null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        zoom.dialog.dismiss();
        ChallengeScreen.setCurrentAnimator(zoom.owner ,null);
    }
}
