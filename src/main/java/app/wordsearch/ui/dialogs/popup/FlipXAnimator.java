/*
 * Swings the target about its horizontal axis from -90 degrees to flat over one duration, with no
 * fade or slide.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipXAnimator extends DialogAnimator {
	
	public FlipXAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "rotationX", -90, 0).setDuration(duration));

	}
}
