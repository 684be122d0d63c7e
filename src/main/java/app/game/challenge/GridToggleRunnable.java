/*
 * Runnable that applies the "Grid" preference to the board. A value of 0 shows the grid layout if
 * it was hidden, and any other value hides it. In both cases the board is then redrawn.
 */
package app.game.challenge;

import android.view.View;

public class GridToggleRunnable implements Runnable {
	public final ChallengeScreen game;

	public GridToggleRunnable(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		if (game.prefs.getInt(game.getContext(), "Grid") == 0) {
			if (game.gridHidden) {
				game.gridHidden = false;
				game.gridLayout.setVisibility(View.VISIBLE);
			}
		} else {
			game.gridHidden = true;
			game.gridLayout.setVisibility(View.GONE);
		}
		game.refreshBoard();
	}
}
