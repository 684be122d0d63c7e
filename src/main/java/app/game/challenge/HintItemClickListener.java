/*
 * Click handler for one row of the hint list. It selects that row's word. If the word's hint was
 * already given, it shows the word on the grid again. Otherwise it stores a 5-coin hint message
 * and opens the "need_hint" dialog. A word already found does nothing.
 */
package app.game.challenge;

import android.view.View;
import android.widget.Toast;

import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class HintItemClickListener implements View.OnClickListener {
	public final ChallengeScreen.HintAdapter adapter;
	public final int position;

	public HintItemClickListener(ChallengeScreen.HintAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The position is fixed at construction, so it must still index the adapter's word list
		// when the click arrives.
		adapter.game.selectedWord = adapter.words.get(position);
		adapter.game.prefs.putString(adapter.context, "hint_show", "");
		if (ChallengeScreen.shownHints.contains(adapter.game.selectedWord.word)) {
			if (!ChallengeScreen.foundWords.contains(adapter.game.selectedWord)) {
				Toast toast = Toast.makeText(adapter.game.getContext(), "Hint for this word already shown", Toast.LENGTH_SHORT);
				toast.show();
				adapter.game.grid.show(adapter.words.get(position));
			}
		} else if (!ChallengeScreen.foundWords.contains(adapter.game.selectedWord)) {
			String str = "if you want hint for ";
			String str2 = adapter.game.selectedWord.word;
			adapter.game.prefs.putString(adapter.game.getActivity(), "coin_reduced_content", str + str2.toUpperCase() + " to reduced 5 coins in your coin account");
			// Same dialog setup as the main hint button, but the stored message quotes 5 coins
			// instead of 10.
			adapter.game.callState = "dont_call";
			adapter.game.prepareHintDialog();
			AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(adapter.game.getActivity(), "need_hint");
			dialog.setCanceledOnTouchOutside(true);
			dialog.duration = 500;
			dialog.animator = DialogAnimation.Fall;
			dialog.show();
		}
	}
}
