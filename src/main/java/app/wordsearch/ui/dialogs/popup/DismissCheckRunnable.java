/*
 * A Runnable that carries an AnimatedDialog and a Context so the dialog's checkDismissOrDelay can
 * be posted; each run performs one check with that stored context.
 */
package app.wordsearch.ui.dialogs.popup;

import android.content.Context;

public class DismissCheckRunnable implements Runnable {
    public final AnimatedDialog dialog;
    public final Context context;

    public DismissCheckRunnable(AnimatedDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void run() {
        // Each run checks the dismiss flag once and posts itself again while the flag is still 0,
        // unless the dialog was shown and has closed already.
        this.dialog.checkDismissOrDelay(this.context);
    }
}
