/*
 * Fades the target from fully transparent to opaque over the base duration: 700 ms, or the
 * dialog's own duration when set.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInAnimator extends DialogAnimator {
	
	public FadeInAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(duration));

	}
}
