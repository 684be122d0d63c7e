/*
 * Closes the score dialog and then copies the screen's current score into its score text.
 */
package app.game.challenge;

import android.app.Dialog;
import android.view.View;

public class ScoreDialogClickListener implements View.OnClickListener {
	public final Dialog d;
	public final ChallengeScreen game;

	public ScoreDialogClickListener(ChallengeScreen game, Dialog d) {
		this.game = game;
		this.d = d;
	}

	@Override
	public void onClick(View arg0) {
		d.dismiss();
		game.scoreText.setText("" + game.score);
	}
}
