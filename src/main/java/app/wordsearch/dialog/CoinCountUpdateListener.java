/*
 * Shows each value of a running ValueAnimator as the text of one TextView, so a coin count can
 * tick on screen.
 */
package app.wordsearch.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class CoinCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final TextView coinText;

        public CoinCountUpdateListener(GameFragment activity ,TextView coinText) {

            this.coinText = coinText;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator must produce Integer values, as one built with ofInt does; any other
            // type fails the cast.
            this.coinText.setText("" + ((Integer) animation.getAnimatedValue()).intValue());
        }


    }
