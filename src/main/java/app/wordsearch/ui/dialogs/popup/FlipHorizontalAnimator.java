/*
 * Turns the target about its vertical axis from 90 degrees to flat while it slides in from 300 px
 * to the left. The fade takes 1050 ms at the default duration.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipHorizontalAnimator extends DialogAnimator {
	
	public FlipHorizontalAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "rotationY", 90, 0).setDuration(duration),
				ObjectAnimator.ofFloat(target, "translationX",-300, 0).setDuration(duration),
				ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(3*duration/2));
				 
		
	}
}
