/*
 * Handles a tap on one entry of the hint list. It records the tapped word as the fragment's
 * selected word, then does one of three things: shows an earlier hint again, does nothing, or
 * stores a cost message and opens the need_hint dialog.
 */
package app.wordsearch.dialog;

import android.view.View;
import android.widget.Toast;

import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class HintClickListener implements View.OnClickListener {
        public final GameFragment.HintAdapter hintAdapter;
        public final int position;

        public HintClickListener(GameFragment.HintAdapter hintAdapter, int position) {
            this.hintAdapter = hintAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The position is resolved against the hints list only at click time, so the list must
            // still hold that index when the tap happens.
            hintAdapter.fragment.selectedWord = hintAdapter.hints.get(position);
            // The hint_show preference is cleared on every click, before any branch is taken.
            hintAdapter.fragment.prefs.putString(hintAdapter.context, "hint_show", "");

            // Hinted words are matched by text, found words by the whole Word; a hinted word always
            // ends here, showing its hint again only while not yet found.
            if (GameFragment.hintedWords.contains(hintAdapter.fragment.selectedWord.word)) {

                if (!GameFragment.foundWords.contains(hintAdapter.fragment.selectedWord)) {
                    Toast.makeText(hintAdapter.fragment.getHostContext(), "Hint for this word already shown", Toast.LENGTH_SHORT).show();
                    hintAdapter.fragment.wordGrid.showHint(hintAdapter.fragment.selectedWord);
                }
                return;
            }

            // A found word does nothing.
            if (GameFragment.foundWords.contains(hintAdapter.fragment.selectedWord)) {
                return;
            }

            String hintText;
            // The cost in the message depends on the GRID preference: 5 or 7 gives 3 coins, and
            // any other value, for example 10, gives 5 coins.
            int gridSize = hintAdapter.fragment.prefs.getInt(hintAdapter.fragment.getHostContext(), "GRID");

            if (gridSize == 5 || gridSize == 7) {
                hintText = "if you want hint for " + hintAdapter.fragment.selectedWord.word.toUpperCase() + " to reduced 3 coins in your coin account";
            } else {
                hintText = "if you want hint for " + hintAdapter.fragment.selectedWord.word.toUpperCase() + " to reduced 5 coins in your coin account";
            }

            // The message is stored under coin_reduced_content and refreshContent() runs before
            // the dialog is built and shown.
            hintAdapter.fragment.prefs.putString(hintAdapter.fragment.getHostActivity(), "coin_reduced_content", hintText);
            hintAdapter.fragment.refreshContent();

            DialogAnimation animation = DialogAnimation.Fall;
            // The need_hint dialog uses the Fall animation with a duration of 500 and can be
            // dismissed by touching outside it.
            AnimatedDialog hintDialog = AnimatedDialog.setCustomDialogType(hintAdapter.fragment.getHostActivity(), "need_hint");
            hintDialog.setCanceledOnTouchOutside(true);
            hintDialog.duration = 500;
            hintDialog.animator = animation;
            hintDialog.show();
        }
    }
