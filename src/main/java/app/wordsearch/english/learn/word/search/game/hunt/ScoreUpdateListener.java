/*
 * Update listener for a ValueAnimator: on every frame it writes the current animated value into
 * the label as text, so the label counts as the animation runs and ends on the end value.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Shows each value of the count-up animation on the label.
 */
public class ScoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainActivity activity;
    public final TextView text;

    public ScoreUpdateListener(MainActivity activity, TextView text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        text.setText("" + animation.getAnimatedValue());
    }
}
