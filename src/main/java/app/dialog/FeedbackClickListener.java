/*
 * Click handler that sets dismiss_me to 1 and then opens the Send_message activity from the stored
 * context.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Context context;

    public FeedbackClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // commit completes before the activity starts, so any code that reads dismiss_me
        // afterwards sees 1.
        Dialogs.prefs.putInt(context,"dismiss_me",1);
        Intent intent = new Intent(context, Send_message.class);
        context.startActivity(intent);
    }
}
