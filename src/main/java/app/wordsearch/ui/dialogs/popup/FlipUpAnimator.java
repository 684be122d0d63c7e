/*
 * Tilts the target about its horizontal axis from 90 degrees to flat while it rises 300 px from
 * below. The fade runs 3/2 as long, 1050 ms by default.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipUpAnimator extends DialogAnimator {
	
	public FlipUpAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
            ObjectAnimator.ofFloat(target, "rotationX", 90, 0).setDuration(duration),
            ObjectAnimator.ofFloat(target, "translationY", 300, 0).setDuration(duration),
           ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(3*duration/2));

	}
}
