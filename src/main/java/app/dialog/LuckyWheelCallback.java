package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

/**
 * Holds the play button, the coin row and its text, and the context given at construction; none can be
 * reassigned afterwards.
 */
public final class LuckyWheelCallback implements LuckyWheelView.LuckyRoundItemSelectedListener {

    public final TextView playButton;
    public final RelativeLayout coinLayout;
    public final TextView coinText;
    public final Context context;


    public LuckyWheelCallback(TextView playButton, RelativeLayout coinLayout, TextView coinText, Context context){
        this.playButton = playButton;
        this.coinLayout = coinLayout;
        this.coinText = coinText;
        this.context = context;

    }

    /**
     * The wheel stopped on slice index: its coins show on the coin row and are kept as
     * today_luckey, paid when the wheel closes.
     */
    @Override
    public void LuckyRoundItemSelected(int index) {
        coinText.setText(Dialogs.coinValues.get(index));
        coinLayout.setVisibility(View.VISIBLE);
        Dialogs.prefs.putInt(context, "today_luckey", Integer.parseInt(Dialogs.coinValues.get(index)));
    }
}
