/*
 * Runnable that calls the challenge screen's start when run, letting that call be scheduled.
 */
package app.game.challenge;

public class StartRunnable implements Runnable {
	public final ChallengeScreen game;

	public StartRunnable(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.start();
	}
}
