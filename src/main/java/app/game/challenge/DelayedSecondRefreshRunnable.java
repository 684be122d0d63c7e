package app.game.challenge;

/**
 * Reapplies the theme to secondBox when run.
 */
public class DelayedSecondRefreshRunnable implements Runnable {

    public final ChallengeScreen owner;

    public DelayedSecondRefreshRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyThemeTo(owner.secondBox);
    }
}
