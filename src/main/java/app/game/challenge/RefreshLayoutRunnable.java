/*
 * Wraps a ChallengeScreen so its refreshLayout can be posted or scheduled as a Runnable, once per
 * run.
 */
package app.game.challenge;

public class RefreshLayoutRunnable implements Runnable {

    public final ChallengeScreen owner;

    public RefreshLayoutRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Refreshes the owner's layout when run.
        owner.refreshLayout();
    }
}
