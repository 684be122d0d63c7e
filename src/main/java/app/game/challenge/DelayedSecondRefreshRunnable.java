package app.game.challenge;

/**
 * Reapplies the theme to scoreBox when run.
 */
public class DelayedSecondRefreshRunnable implements Runnable {

    public final ChallengeScreen owner;

    public DelayedSecondRefreshRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyThemeTo(owner.scoreBox);
    }
}
