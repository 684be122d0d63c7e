/*
 * Starts a lucky-wheel spin when the play button is clicked. A spin opened from the more-coins
 * menu, flagged by morecoin_wheel, is first paid from Total_coins. Without enough coins the spin
 * is cancelled and the wheel is flagged to close. Otherwise a target slice from
 * Dialogs.randomIndex is handed to the wheel.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

public final class SpinWheelListener implements  View.OnClickListener{

    public final TextView playButton;
    public final TextView reduceNotice;
    public final Context context;
    public final LuckyWheelView wheel;

    public SpinWheelListener(TextView playButton, TextView reduceNotice, Context context, LuckyWheelView wheel){
        this.playButton = playButton;
        this.reduceNotice = reduceNotice;
        this.context = context;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        // Both views are hidden before the coin check, so they stay hidden even when the spin is
        // refused.
        playButton.setVisibility(View.GONE);
        reduceNotice.setVisibility(View.GONE);

        // A spin opened from the more-coins menu costs 30 coins
        if (Dialogs.prefs.getString(context, "morecoin_wheel").equals("morecoin_wheel")) {

            int coin = Dialogs.prefs.getInt(context, "Total_coins");
            // Exactly 30 coins is enough: 45 leaves 15, 30 leaves 0, and 29 is refused without
            // changing the total.
            if (coin >= 30) {
                coin = coin - 30;
                Dialogs.prefs.putInt(context, "Total_coins", coin);
            } else {
                Toast.makeText(context, "Insufficient  coin", Toast.LENGTH_SHORT).show();
                // Resets today_luckey, flags the wheel as exited and sets dismiss_me together; the
                // wheel does not spin.
                Dialogs.prefs.putInt(context, "today_luckey", 0);
                Dialogs.prefs.putString(context, "luckeywheel_show", "luckeywheel_show_exit");
                Dialogs.prefs.putInt(context, "dismiss_me", 1);
                return;
            }
        }


        int index = Dialogs.randomIndex();
        wheel.startLuckyWheelWithTargetIndex(index);
    }
}
