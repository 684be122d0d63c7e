/*
 * Raises the target from 300 px below its place over one duration, while a fade half again as long
 * brings it into view.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideUpAnimator extends DialogAnimator {
	
	public SlideUpAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
		           ObjectAnimator.ofFloat(target, "translationY", 300, 0).setDuration(duration),
		           ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(3*duration/2));
	}
}
