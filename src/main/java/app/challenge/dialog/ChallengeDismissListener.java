/*
 * Decides, once the level dialog closes, whether the chosen challenge still has unfinished
 * content. It reads the stored mode and grid type from Preferences and queries the fragment's
 * database for rows whose finish flag is still '0'. It then either launches
 * challenge_game_Activity or, when nothing is left, reopens the level picker and shows the retry
 * dialog. It writes the fragment's shared cursor and resultMessage fields; the retry dialog
 * displays that message, and ResetProgressClickListener clears the same flags this query reads.
 */
package app.challenge.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;

public class ChallengeDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The fragment owns the database, preferences, cursor and message this listener reads and
     * writes; it is fixed at construction.
     */
    public final ChallengeFragment fragment;

    public ChallengeDismissListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * showLevelDialog attaches this listener to every level dialog it builds, so it runs on any
     * dismissal of that dialog, whatever closed it.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        fragment.gameStore.getString(fragment.getActivity(), "game_challenge");
        // showLevelDialog sets selectedLevel to empty before showing the dialog, so a dismissal
        // with no level stored in between does nothing; equals is called on the field, so it must
        // not be null.
        if (!fragment.selectedLevel.equals("")) {

            // game_type selects the word-size range for grid modes; game_challenge selects the
            // table and the finish column.
            String game_type = fragment.gameStore.getString(fragment.getActivity(), "game_type");

            String gameR = fragment.gameStore.getString(fragment.getActivity(), "game_challenge");
            try {
                // Synonym, antonym and proverb modes are chosen by game_challenge alone and ignore
                // game_type; one random unfinished row is enough for the count test below.
                if (gameR.equals("Synonyms_challenge") || gameR.equals("Antonyns_challenge")) {

                    if (gameR.equals("Synonyms_challenge")) {
                        fragment.cursor = fragment.database.rawQuery("SELECT * FROM synonyms_antonyms where is_finish_syn='0' ORDER BY RANDOM() LIMIT 1", null);
                        fragment.resultMessage = "You successfully completed Synonyms Words challenge ,Do you want retry...";

                    } else {
                        fragment.cursor = fragment.database.rawQuery("SELECT * FROM synonyms_antonyms where is_finish_ant='0' ORDER BY RANDOM() LIMIT 1", null);
                        fragment.resultMessage = "You successfully completed Antonyms Words challenge ,Do you want retry...";

                    }

                } else if (gameR.equals("Proverb_challenge")) {
                    fragment.cursor = fragment.database.rawQuery("SELECT * FROM proverbs_english where is_finish='0' ORDER BY RANDOM() LIMIT 1", null);

                    fragment.resultMessage = "You successfully completed Proverb challenge ,Do you want retry...";

                } else if (game_type.equals("Beginer Word Search")) {
                    // Beginner grids draw from 3 to 5 letter words, at most 15 in random order;
                    // the Easy and Hard queries below have neither a LIMIT nor an ordering.
                    fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (3,4,5) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);

                    // Arrange and Missing track progress in their own columns, so the is_finish
                    // cursor is closed and replaced; other modes such as TA_challenge or
                    // TargetA_challenge keep the is_finish query.
                    if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                        fragment.cursor.close();
                        if (gameR.equals("Arrange_challenge")) {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (3,4,5) and is_finish_suffule='0' ORDER BY RANDOM() LIMIT 15", null);
                        } else {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (3,4,5) and is_finish_missing='0' ORDER BY RANDOM() LIMIT 15", null);

                        }
                    }

                    fragment.resultMessage = "You successfully completed 7 X 7 ,Do you want Retry ...";

                } else if (game_type.equals("Easy Word Search")) {


                    // Example: Easy Word Search with Missing_challenge opens the is_finish query,
                    // closes it, then counts 6 to 8 letter words with is_finish_missing='0' and
                    // sets the 9 X 9 message.
                    fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0'", null);

                    if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                        fragment.cursor.close();
                        if (gameR.equals("Arrange_challenge")) {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_suffule='0'", null);

                        } else {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_missing='0'", null);

                        }


                    }


                    fragment.resultMessage = "You successfully completed 9 X 9 ,Do you want Retry ...";

                } else if (game_type.equals("Hard Word Search")) {

                    fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (9,10,11,12) and is_finish='0'", null);

                    if (gameR.equals("Arrange_challenge") || gameR.equals("Missing_challenge")) {
                        fragment.cursor.close();
                        if (gameR.equals("Arrange_challenge")) {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (9,10,11,12) and is_finish_suffule='0'", null);

                        } else {
                            fragment.cursor = fragment.database.rawQuery("SELECT * FROM challenge where word_size IN (9,10,11,12) and is_finish_missing='0'", null);

                        }
                    }

                    fragment.resultMessage = "You successfully completed 12 X 12 ,Do you want Retry ...";

                }

                // Any row left means the game activity starts with NormalChallenge_ok as play
                // mode; zero rows means all done, so the level picker is reopened and the retry
                // dialog, shown after it, displays resultMessage.
                if (fragment.cursor.getCount() > 0) {

                    Intent i = new Intent(fragment.getActivity(), challenge_game_Activity.class);
                    i.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
                    fragment.startActivity(i);


                } else {
                    fragment.showLevelDialog();
                    fragment.showRetryDialog();
                }


            } finally {
                // The cursor is used only for its count here and is closed once that count is
                // known, including when launching throws.
                if (fragment.cursor != null) {
                    fragment.cursor.close();
                }
            }


        }
    }
}
