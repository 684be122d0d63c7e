/*
 * Click handler of the reset dialog. It clears completion flags in the game database for the
 * current challenge type, then dismisses the dialog and restarts the challenge. Arrange and
 * Missing use columns of the challenge table, and Proverb uses proverbs_english. Synonyms and
 * Antonyns use synonyms_antonyms. Plain word search clears is_finish only for the word sizes of
 * the saved game type.
 */
package app.game.challenge;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

public class ResetProgressClickListener implements View.OnClickListener {
	public final Dialog dialog;
	public final ChallengeScreen game;

	public ResetProgressClickListener(ChallengeScreen game, Dialog dialog) {
		this.game = game;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		if (game.challengeType.equals("Arrange_challenge") || game.challengeType.equals("Missing_challenge")) {
			SQLiteDatabase database;
			if (game.challengeType.equals("Arrange_challenge")) {
				database = game.database;
				database.execSQL("update challenge set is_finish_suffule='0'");
			} else {
				database = game.database;
				database.execSQL("update challenge set is_finish_missing='0'");
			}
		} else if (!game.challengeType.equals("Synonyms_challenge") && !game.challengeType.equals("Antonyns_challenge")) {
			if (game.challengeType.equals("Proverb_challenge")) {
				game.database.execSQL("update proverbs_english set is_finish='0'");
			} else {
				// The game type is reread from preferences here. For example, "Easy Word Search"
				// clears words of 6 to 8 letters. An unmatched value clears no rows, but the
				// challenge still restarts.
				game.gameType = game.prefs.getString(game.getActivity(), "game_type");
				if (game.gameType.equals("Beginer Word Search")) {
					game.database.execSQL("update challenge set is_finish='0'  where word_size IN (3,4,5)");
				} else if (game.gameType.equals("Easy Word Search")) {
					game.database.execSQL("update challenge set is_finish=0  where word_size IN (6,7,8)");
				} else if (game.gameType.equals("Hard Word Search")) {
					game.database.execSQL("update challenge set is_finish=0  where word_size IN (9,10,11,12)");
				}
			}
		} else if (game.challengeType.equals("Synonyms_challenge")) {
			game.database.execSQL("update synonyms_antonyms set is_finish_syn='0'");
		} else {
			game.database.execSQL("update synonyms_antonyms set is_finish_ant='0'");
		}
		dialog.dismiss();
		game.restartChallenge();
	}
}
