/*
 * Clears the owner's current animator when an animation ends or is cancelled, so a later zoom
 * finds nothing running to cancel; unlike the dismiss listener it closes no dialog.
 */
package app.game.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ResetAnimationListener extends AnimatorListenerAdapter {

    public final ChallengeScreen owner;

    public ResetAnimationListener(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ChallengeScreen.setCurrentAnimator(owner,null);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        ChallengeScreen.setCurrentAnimator(owner,null);
    }


}
