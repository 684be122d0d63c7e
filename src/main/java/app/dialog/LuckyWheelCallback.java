package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

/**
 * Holds the two text views, the layout and the context given at construction; none of them can be
 * reassigned afterwards.
 */
public final class LuckyWheelCallback implements LuckyWheelView.LuckyRoundItemSelectedListener {

    public final TextView titleView;
    public final RelativeLayout layout;
    public final TextView subtitleView;
    public final Context context;


    public LuckyWheelCallback(TextView titleView, RelativeLayout layout, TextView subtitleView, Context context){
        this.titleView = titleView;
        this.layout = layout;
        this.subtitleView = subtitleView;
        this.context = context;

    }

    /**
     * The wheel stopped on slice index: its coins show on the coin row and are kept as
     * today_luckey, paid when the wheel closes.
     */
    @Override
    public void LuckyRoundItemSelected(int index) {
        subtitleView.setText(Dialogs.coinValues.get(index));
        layout.setVisibility(View.VISIBLE);
        Dialogs.prefs.putInt(context, "today_luckey", Integer.parseInt(Dialogs.coinValues.get(index)));
    }
}
