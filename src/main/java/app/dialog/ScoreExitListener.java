/*
 * Handles leaving the game from the scoreboard: sets dismiss_me to 1 and scoreboard to
 * score_exit_game, the counterpart of ScoreContinueListener's value.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ScoreExitListener implements View.OnClickListener{
    public final Context context;
    public ScoreExitListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Dialogs.prefs.putInt(context, "dismiss_me", 1);
        Dialogs.prefs.putString(context, "scoreboard", "score_exit_game");

    }
}
