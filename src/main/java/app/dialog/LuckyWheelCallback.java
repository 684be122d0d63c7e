package app.dialog;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

/**
 * Holds the two text views, the layout and the context given at construction; none of them can be
 * reassigned afterwards.
 */
public final class LuckyWheelCallback implements LuckyWheelView.a_2 {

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
}
