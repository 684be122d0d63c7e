/*
 * Jolts the target sideways between -25 and 25 px. It passes near 0 between swings, and the
 * keyframes are spaced evenly over one duration.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeAnimator extends DialogAnimator {
	
	public ShakeAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "translationX", 0,0.1f,-25,0.26f,25,0.42f,-25,0.58f,25,0.74f,-25,0.9f, 1.0f,0).setDuration(duration));

	}
}
