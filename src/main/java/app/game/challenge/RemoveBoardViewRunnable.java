/*
 * A Runnable that removes one TextView label from ChallengeScreen's static board layout, so the
 * removal can be posted and happen later.
 */
package app.game.challenge;

import android.widget.TextView;

public class RemoveBoardViewRunnable implements Runnable {
	public final TextView label;

	public RemoveBoardViewRunnable(ChallengeScreen game, TextView label) {
		this.label = label;
	}

	@Override
	public void run() {
		// boardLayout is static, so label is removed from whichever board layout it currently
		// holds.
		ChallengeScreen.boardLayout.removeView(label);
	}
}
