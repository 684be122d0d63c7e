/*
 * Base class for the dialog entrance animations: a subclass fills the shared AnimatorSet in
 * buildAnimators, and play centers the pivot, then starts the set.
 */
package app.wordsearch.ui.dialogs.popup;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class DialogAnimator {

	public AnimatorSet animatorSet;
	public long duration;
	
	public DialogAnimator() {
		duration = 700;
		animatorSet = new AnimatorSet();
	}

	public void play(View target) {
		target.setPivotX(target.getMeasuredWidth()/2.0f);
		target.setPivotY(target.getMeasuredHeight()/2.0f);

		buildAnimators(target);
		
		animatorSet.start();
	}

	public abstract void buildAnimators(View target);

}
