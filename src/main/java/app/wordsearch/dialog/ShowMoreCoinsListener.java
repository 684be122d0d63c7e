/*
 * Opens the More_Coins dialog with the SlideBottom animation. Before that, it clears the more_coin
 * preference and calls refreshCoins() on the fragment.
 */
package app.wordsearch.dialog;

import android.view.View;

import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class ShowMoreCoinsListener implements View.OnClickListener {
        public final GameFragment activity;

        public ShowMoreCoinsListener(GameFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.prefs.putString(activity.getHostActivity(), "more_coin", "");
            // The preference write and the coin refresh both run before show(), so the fragment's
            // coin state is updated before the dialog appears.
            activity.refreshCoins();

            DialogAnimation animation = DialogAnimation.SlideBottom;
            AnimatedDialog animatedDialog = app.wordsearch.ui.dialogs.popup.AnimatedDialog.setCustomDialogType(activity.getHostActivity(), "More_Coins");
            animatedDialog.setCanceledOnTouchOutside(true);
            animatedDialog.duration = 500;
            animatedDialog.animator = animation;
            animatedDialog.show();}
    }
