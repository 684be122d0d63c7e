/*
 * Runnable that calls the challenge screen's refresh when run, letting that call be scheduled.
 */
package app.game.challenge;

public class RefreshRunnable implements Runnable {
	public final ChallengeScreen game;

	public RefreshRunnable(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.refresh();
	}
}
