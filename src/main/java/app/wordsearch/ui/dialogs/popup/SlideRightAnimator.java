/*
 * Slides the target in from 300 px right of its place over one duration. The fade takes 1050 ms at
 * the default duration.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideRightAnimator extends DialogAnimator {
	
	public SlideRightAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
		           ObjectAnimator.ofFloat(target, "translationX", 300, 0).setDuration(duration),
		           ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(3*duration/2));
	}
}
