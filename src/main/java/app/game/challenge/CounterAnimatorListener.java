/*
 * Writes each integer produced by a ValueAnimator into a TextView, so the counter text steps
 * through the animated values.
 */
package app.game.challenge;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final TextView counter;

	public CounterAnimatorListener(ChallengeScreen game, TextView counter) {
		this.counter = counter;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator1) {
		int i = (Integer) valueAnimator1.getAnimatedValue();
		counter.setText("" + i);
	}
}
