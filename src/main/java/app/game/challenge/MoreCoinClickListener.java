/*
 * On click, clears the "more_coin" preference, prints its new value to standard output, cancels
 * the hint animation and then dismisses the hint through the owner.
 */
package app.game.challenge;

import android.view.View;

public class MoreCoinClickListener implements View.OnClickListener {

    public final ChallengeScreen owner;

    public MoreCoinClickListener(ChallengeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.prefs.putString(owner.getActivity(), "more_coin", "");
        System.out.println("*************ggg  coin_txt.setOnClickListener more_coin : " + owner.prefs.getString(owner.getActivity(), "more_coin"));
        owner.hintAnimator.cancel();
        owner.dismissHint();
    }
}
