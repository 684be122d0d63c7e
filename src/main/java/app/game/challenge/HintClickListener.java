/*
 * Handles the main hint button of the challenge screen. For Synonyms and Antonyns challenges it
 * only opens the hint panel. Otherwise it picks a target word. If that word's hint was already
 * shown, it re-highlights the word on the grid. If not, it stores a coin-cost message in
 * preferences and opens the animated "need_hint" dialog. Words already found get neither.
 */
package app.game.challenge;

import android.view.View;
import android.widget.Toast;

import app.wordsearch.grid.Word;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class HintClickListener implements View.OnClickListener {
	public final ChallengeScreen game;

	public HintClickListener(ChallengeScreen game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		if (!game.challengeType.equals("Synonyms_challenge") && !game.challengeType.equals("Antonyns_challenge")) {
			// Each pass overwrites selectedWord, so it ends on the last word. Only a Proverb
			// challenge stops early, at the word equal to the first proverb word. An empty list
			// leaves the previous selection in place.
			for (Word word : ChallengeScreen.words) {
				game.selectedWord = word;
				if (game.challengeType.equals("Proverb_challenge") && game.proverbWords.size() > 0) {
					if (game.proverbWords.get(0).equals(word.word)) {
						game.selectedWord = word;
						break;
					}
				}
			}
			game.prefs.putString(game.appContext, "hint_show", "");
			if (ChallengeScreen.shownHints.contains(game.selectedWord.word)) {
				if (!ChallengeScreen.foundWords.contains(game.selectedWord)) {
					Toast toast = Toast.makeText(game.getContext(), "Hint for this word already shown", Toast.LENGTH_SHORT);
					toast.show();
					game.grid.show(game.selectedWord);
				}
			} else if (!ChallengeScreen.foundWords.contains(game.selectedWord)) {
				String str = "if you want hint for ";
				// Missing and Arrange challenges name currentWord in the message rather than the
				// selected grid word.
				if (game.challengeType.equals("Missing_challenge") || game.challengeType.equals("Arrange_challenge")) {
					str += game.currentWord.toUpperCase() + " to reduced 10 coins in your coin account";
				} else if (game.challengeType.equals("Proverb_challenge")) {
					str = "if you want hint for proverb to reduced 10 coins in your coin account";
				} else {
					str += game.selectedWord.word.toUpperCase() + " to reduced 10 coins in your coin account";
				}
				game.prefs.putString(game.getActivity(), "coin_reduced_content", str);
				game.callState = "dont_call";
				game.prepareHintDialog();
				AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(game.getActivity(), "need_hint");
				dialog.setCanceledOnTouchOutside(true);
				dialog.duration = 500;
				dialog.animator = DialogAnimation.Fall;
				dialog.show();
			}
		} else {
			game.hintPanel.setVisibility(View.VISIBLE);
		}
	}
}
