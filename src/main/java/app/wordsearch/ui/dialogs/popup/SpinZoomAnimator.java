/*
 * Spins the target three full turns, from 1080 degrees down to 0 around its centered pivot, while
 * it grows from a tenth of its size. The fade takes 1.5 times the duration.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class SpinZoomAnimator extends DialogAnimator {
	
	public SpinZoomAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "rotation", 360 *3,360*2,360,0.0f).setDuration(duration),
				ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1).setDuration(3*duration/2),
				ObjectAnimator.ofFloat(target, "scaleX", 0.1f,0.5f,1.0f).setDuration(duration),
				ObjectAnimator.ofFloat(target, "scaleY", 0.1f,0.5f,1.0f).setDuration(duration));

	}
}
