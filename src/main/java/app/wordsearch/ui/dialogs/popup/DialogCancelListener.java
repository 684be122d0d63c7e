/*
 * Runs when an AnimatedDialog is cancelled. It sets "dismiss_me" to 1 and stores a close marker
 * under the preference key for the dialog's own type, so the dialog's polling check can find which
 * dialog was answered.
 */
package app.wordsearch.ui.dialogs.popup;

import android.content.Context;
import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AnimatedDialog dialog;
    public final Context context;

    public DialogCancelListener(AnimatedDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling has already closed the window. The flag lets the next 500 ms check in
        // checkDismissOrDelay drop this dialog from waiting and put the flag back to 0.
        this.dialog.prefs.putInt(this.context, "dismiss_me", 1);
        System.out.println("----------------gggg*********** setOnCancelListener call_dialog : " + AnimatedDialog.dialogType);
        // These are the same per-type close markers as in DialogClickListener, and the two must
        // stay in step. The dialog's own type picks the marker.
        if (this.dialog.type.equals("setting")) {
            this.dialog.prefs.putString(this.context, "setting_show", " setting_close");
        } else if (this.dialog.type.equals("need_hint")) {
            this.dialog.prefs.putString(this.context, "hint_show", "hint_no_show");
        } else if (this.dialog.type.equals("Game_Exit")) {
            this.dialog.prefs.putString(this.context, "exit_show", "exit_show_no");
        } else if (this.dialog.type.equals("More_Coins")) {
            this.dialog.prefs.putString(this.context, "more_coin", "more_coin_close");
        } else if (this.dialog.type.equals("ScoreBoard")) {
            this.dialog.prefs.putString(this.context, "scoreboard", "score_exit_game");
        } else if (this.dialog.type.equals("LuckeyWheel")) {
            this.dialog.prefs.putString(this.context, "luckeywheel_show", "luckeywheel_show_exit");
            // Later dialogs made with the plain constructor read this shared type, so they become
            // More_Coins dialogs.
            AnimatedDialog.dialogType = "More_Coins";
        } else if (this.dialog.type.equals("More_Time")) {
            this.dialog.prefs.putString(this.context, "time_show", "more_time_close");
        }
    }
}
