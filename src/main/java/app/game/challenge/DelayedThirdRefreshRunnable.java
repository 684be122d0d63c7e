package app.game.challenge;

/**
 * Reapplies the theme to coinBox when run.
 */
public class DelayedThirdRefreshRunnable implements Runnable {

    public final ChallengeScreen owner;

    public DelayedThirdRefreshRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyThemeTo(owner.coinBox);
    }
}
