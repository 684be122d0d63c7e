/*
 * Clears progress for the current challenge when Retry is pressed in the retry dialog, then closes
 * that dialog. From game_challenge and game_type in Preferences it picks the same table, finish
 * column and word-size range that ChallengeDismissListener queries. It sets that column back to 0
 * on every matching row, so the next query finds unfinished rows again.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class ResetProgressClickListener implements View.OnClickListener {
    public final ChallengeFragment fragment;
    public final Dialog dialog;

    public ResetProgressClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // game_type matters only for grid modes; synonym, antonym and proverb resets ignore it.
        String game_type = fragment.gameStore.getString(fragment.getActivity(), "game_type");
        String gameR = fragment.gameStore.getString(fragment.getActivity(), "game_challenge");
        if (gameR.equals("Synonyms_challenge") || gameR.equals("Antonyns_challenge")) {
            if (gameR.equals("Synonyms_challenge")) {


                fragment.database.execSQL("update synonyms_antonyms set is_finish_syn='0'");

            } else {


                fragment.database.execSQL("update synonyms_antonyms set is_finish_ant='0'");

            }

        } else if (gameR.equals("Proverb_challenge")) {
            fragment.database.execSQL("update proverbs_english set is_finish='0'");
        } else if (game_type.equals("Beginer Word Search")) {

            // Arrange and Missing keep their own flags, so only that column is cleared; every
            // other grid mode clears is_finish and leaves the Arrange and Missing flags as they
            // were.
            if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                if (gameR.equals("Arrange_challenge")) {
                    fragment.database.execSQL("update challenge set is_finish_suffule='0'  where word_size IN (3,4,5)");


                } else {

                    fragment.database.execSQL("update challenge set is_finish_missing='0'  where word_size IN (3,4,5)");
                }
            } else {
                fragment.database.execSQL("update challenge set is_finish='0'  where word_size IN (3,4,5)");
            }


        } else if (game_type.equals("Easy Word Search")) {
            if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                if (gameR.equals("Arrange_challenge")) {
                    fragment.database.execSQL("update challenge set is_finish_suffule=0  where word_size IN (6,7,8)");


                } else {

                    fragment.database.execSQL("update challenge set is_finish_missing=0  where word_size IN (6,7,8)");
                }


            } else {
                fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (6,7,8)");
            }
        } else if (game_type.equals("Hard Word Search")) {
            // Example: Hard Word Search with Arrange_challenge sets is_finish_suffule to 0 for
            // words of 9 to 12 letters, while is_finish and is_finish_missing stay untouched.
            if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                if (gameR.equals("Arrange_challenge")) {
                    fragment.database.execSQL("update challenge set is_finish_suffule=0  where word_size IN (9,10,11,12)");

                } else {

                    fragment.database.execSQL("update challenge set is_finish_missing=0  where word_size IN (9,10,11,12)");
                }
            } else {
                fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (9,10,11,12)");
            }
        }

        // The dialog closes after whichever UPDATE ran, or with no change if no branch matched;
        // showRetryDialog sets no dismiss listener, so a level dialog shown beneath stays open.
        dialog.dismiss();

    }
}
