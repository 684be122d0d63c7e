/*
 * Zooms the target down from double size while it turns back 25 degrees to upright and slides in
 * from 80 px to the right. Each part finishes in one duration except the fade, which takes
 * 3*duration/2 (1050 ms by default).
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.ObjectAnimator;
import android.view.View;

public class ZoomRotateAnimator extends DialogAnimator {
	
	public ZoomRotateAnimator() {
		super();
	}

	@Override
	public void buildAnimators(View target) {
		
		animatorSet.playTogether(
	            ObjectAnimator.ofFloat(target, "scaleX", 2, 1.5f, 1.0f).setDuration(duration),
	            ObjectAnimator.ofFloat(target, "scaleY", 2, 1.5f, 1.0f).setDuration(duration),
	            ObjectAnimator.ofFloat(target, "rotation", 25, 0).setDuration(duration),
	            ObjectAnimator.ofFloat(target, "translationX", 80, 0).setDuration(duration),
	             ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1).setDuration(3*duration/2));
	}
}
