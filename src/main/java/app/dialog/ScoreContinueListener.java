/*
 * Handles continuing the game from the scoreboard: sets dismiss_me to 1 and scoreboard to
 * score_continue_game, the counterpart of ScoreExitListener's score_exit_game.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ScoreContinueListener implements View.OnClickListener {
    public final Context context;

    public ScoreContinueListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "scoreboard", "score_continue_game");

    }
}
