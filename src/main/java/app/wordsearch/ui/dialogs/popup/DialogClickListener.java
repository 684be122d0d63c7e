/*
 * Closes an AnimatedDialog when its container is tapped. It sets "dismiss_me" to 1, writes the
 * close marker for the dialog's type, and then dismisses the dialog at once.
 */
package app.wordsearch.ui.dialogs.popup;

import android.content.Context;
import android.view.View;

public class DialogClickListener implements View.OnClickListener {
    public final AnimatedDialog dialog;
    public final Context context;

    public DialogClickListener(AnimatedDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The flag comes first so the pending check sees it. Once the marker is stored, closing
        // picks this dialog as the answered one.
        this.dialog.prefs.putInt(this.context, "dismiss_me", 1);
        System.out.println("----------------gggg*********** call_dialog : " + AnimatedDialog.dialogType);
        // The dialog's own type, not the static dialogType of the most recently created dialog,
        // picks the close marker it writes.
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
            // After the wheel closes, the shared type becomes More_Coins, the coins dialog under it.
            AnimatedDialog.dialogType = "More_Coins";
        } else if (this.dialog.type.equals("More_Time")) {
            this.dialog.prefs.putString(this.context, "time_show", "more_time_close");
        }
        // This closes the dialog right away instead of after the next 500 ms check. That check
        // then finds the dialog either answered or shown but no longer showing, and in both cases
        // removes it from waiting.
        this.dialog.dismiss();
    }
}
