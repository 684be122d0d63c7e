/*
 * Shrinks the target from twice its size, through 1.5, to normal around its centered pivot. The
 * fade-in runs half again as long as the scaling.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class ZoomInAnimator extends DialogAnimator{
	public ZoomInAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		
		animatorSet.playTogether(
	            ObjectAnimator.ofFloat(target, "scaleX", 2, 1.5f, 1.0f).setDuration(duration),
	            ObjectAnimator.ofFloat(target, "scaleY", 2, 1.5f, 1.0f).setDuration(duration),
	             ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1).setDuration(3*duration/2));
	}

}
