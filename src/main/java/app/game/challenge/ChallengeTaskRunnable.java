package app.game.challenge;

public class ChallengeTaskRunnable implements Runnable {

    public final ChallengeScreen owner;

    public ChallengeTaskRunnable(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Refreshes the owner's layout when run.
        owner.refreshLayout();
    }
}
