/*
 * Runnable that calls the challenge screen's reset when run, letting that call be scheduled.
 */
package app.game.challenge;

public class ResetRunnable implements Runnable {
	public final ChallengeScreen game;

	public ResetRunnable(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.reset();
	}
}
