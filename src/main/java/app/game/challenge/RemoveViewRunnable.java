/*
 * When run, detaches the stored label view from the static ChallengeScreen.rootLayout.
 */
package app.game.challenge;

import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;

public class RemoveViewRunnable implements Runnable {

    public final TextView label;

    public RemoveViewRunnable(ChallengeGridView grid, TextView label) {
        this.label = label;
    }

    @Override
    public void run() {
        ChallengeScreen.rootLayout.removeView(label);
    }
}
