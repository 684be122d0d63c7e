/*
 * Builds the dialog entrance on the animatorSet inherited from DialogAnimator: a slide down and a
 * fade-in, started together on one target, both timed from the inherited duration.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideTopAnimator extends DialogAnimator {

	public SlideTopAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		// Drops into place from 300 px above. Alpha takes 1.5 times the duration, so the fade
		// finishes after the slide.
		animatorSet.playTogether(
		           ObjectAnimator.ofFloat(target, "translationY", -300, 0).setDuration(duration),
		           ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(3*duration/2));
	}
}
