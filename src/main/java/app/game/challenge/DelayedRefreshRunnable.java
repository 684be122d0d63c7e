package app.game.challenge;

/**
 * Reapplies the theme to timeBox when run.
 */
public class DelayedRefreshRunnable implements Runnable {

    public final ChallengeScreen owner;

    public DelayedRefreshRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyThemeTo(owner.timeBox);
    }
}
