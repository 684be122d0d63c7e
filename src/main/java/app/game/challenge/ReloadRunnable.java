/*
 * Runnable that calls the challenge screen's reload when run, letting that call be scheduled.
 */
package app.game.challenge;

public class ReloadRunnable implements Runnable {
	public final ChallengeScreen game;

	public ReloadRunnable(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.reload();
	}
}
