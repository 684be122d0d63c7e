/*
 * Shows the challenge menu, records the chosen mode in Preferences under game_challenge and routes
 * each pick to its next step. The five word-grid modes open a full-screen level dialog whose
 * dismissal ChallengeDismissListener handles. The synonym, antonym and proverb modes skip levels,
 * store GRID as 10 and query the database at once. Both paths either start challenge_game_Activity
 * or, when no unfinished rows remain, show a retry dialog built from resultMessage. database,
 * cursor and resultMessage are public fields shared with the listener classes, so onCreateView
 * must open the database before any click handler or listener uses it.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;

public class ChallengeFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public RelativeLayout challengeCardLayout;
    public RelativeLayout timeAttackLayout;
    public RelativeLayout targetAttackLayout;
    public RelativeLayout arrangeLetterLayout;
    public RelativeLayout missingLetterLayout;
    public RelativeLayout synonymsLayout;
    public RelativeLayout antonymsLayout;
    public RelativeLayout proverbLayout;
    public LinearLayout conceptLayout;
    public LinearLayout titleLayout;
    /**
     * Null until onCreateView runs; afterwards the dismiss and reset listeners read and update
     * through this same handle.
     */
    public SQLiteDatabase database;
    /**
     * Shared scratch cursor: each query overwrites it, and a finally block closes it once getCount
     * has been read.
     */
    public Cursor cursor = null;
    /**
     * Assigned just before showRetryDialog can be called, which copies it into the dialog text;
     * otherwise it keeps the last challenge's message.
     */
    public String resultMessage = "";
    /**
     * Holds game_challenge, game_type and GRID; game_type is read by the listeners but never
     * written in this class.
     */
    public Preferences gameStore = new Preferences();
    /**
     * Empty means no level was picked; ChallengeDismissListener acts only when it is non-empty.
     */
    public String selectedLevel = "";

    public ChallengeFragment() {
    }

    // Inflates the challenge menu and opens the local word database.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_game_types_challenge, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.root_lay);
        challengeCardLayout = (RelativeLayout) rootView.findViewById(R.id.challenge_card_lay);
        timeAttackLayout = (RelativeLayout) rootView.findViewById(R.id.time_attack_card_lay);
        targetAttackLayout = (RelativeLayout) rootView.findViewById(R.id.target_attack_lay);
        arrangeLetterLayout = (RelativeLayout) rootView.findViewById(R.id.arrange_letter_lay);
        missingLetterLayout = (RelativeLayout) rootView.findViewById(R.id.missing_letter_lay);
        synonymsLayout = (RelativeLayout) rootView.findViewById(R.id.synonyms_lay);
        antonymsLayout = (RelativeLayout) rootView.findViewById(R.id.antonyms_lay);
        proverbLayout = (RelativeLayout) rootView.findViewById(R.id.proverb_lay);
        conceptLayout = (LinearLayout) rootView.findViewById(R.id.newchallenge_concept_lay);
        titleLayout = (LinearLayout) rootView.findViewById(R.id.newchllenge_title_lay);

        ThemeHelper.applySquareTheme(getActivity(), conceptLayout);
        ThemeHelper.applyPinkSquare(getActivity(), titleLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), arrangeLetterLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), missingLetterLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), synonymsLayout);

        ThemeHelper.applySquareLayoutTheme(getActivity(), antonymsLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), proverbLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), challengeCardLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), timeAttackLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), targetAttackLayout);

        // All eight cards share this fragment's onClick, which tells them apart by view id.
        challengeCardLayout.setOnClickListener(this);
        timeAttackLayout.setOnClickListener(this);
        targetAttackLayout.setOnClickListener(this);
        arrangeLetterLayout.setOnClickListener(this);
        missingLetterLayout.setOnClickListener(this);
        synonymsLayout.setOnClickListener(this);
        antonymsLayout.setOnClickListener(this);
        proverbLayout.setOnClickListener(this);


        // The same handle serves both the finish-flag queries and the UPDATEs in
        // ResetProgressClickListener, so it is opened read-write.
        // A view made again closes the handle of the one before.
        if (database != null) database.close();
        database = getActivity().openOrCreateDatabase("wordsearch" + "_copy.db", Context.MODE_PRIVATE, null);

        return rootView;
    }

    /**
     * Clearing selectedLevel first makes a dismissal without a level choice a no-op in
     * ChallengeDismissListener; each level card's listener receives this dialog, and the dismiss
     * listener attached last runs on any close.
     */
    public void showLevelDialog() {
        selectedLevel = "";
        Dialog levelDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        levelDialog.setContentView(R.layout.challenge_gride);
        levelDialog.show();
        ImageView cancelBtn_level;

        cancelBtn_level = (ImageView) levelDialog.findViewById(R.id.cha_select_close);
        RelativeLayout levelSelectionLayout = (RelativeLayout) levelDialog.findViewById(R.id.tool_select_challenge);
        RelativeLayout levelBeginnerLayout = (RelativeLayout) levelDialog.findViewById(R.id.cha_easy_lay);
        RelativeLayout levelEasyLayout = (RelativeLayout) levelDialog.findViewById(R.id.cha_medium_lay);
        RelativeLayout levelHardLayout = (RelativeLayout) levelDialog.findViewById(R.id.cha_hard_lay);

        ThemeHelper.applyLayoutColors(getActivity(), null, levelSelectionLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), levelBeginnerLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), levelEasyLayout);
        ThemeHelper.applySquareLayoutTheme(getActivity(), levelHardLayout);
        cancelBtn_level.setOnClickListener(new ModeCancelClickListener(this, levelDialog));
        levelBeginnerLayout.setOnClickListener(new BeginnerModeClickListener(this, levelDialog));
        levelEasyLayout.setOnClickListener(new EasyModeClickListener(this, levelDialog));
        levelHardLayout.setOnClickListener(new HardModeClickListener(this, levelDialog));
        levelDialog.setOnDismissListener(new ChallengeDismissListener(this));

    }

    /**
     * Shows the all-done prompt for the current mode; setCancelable(false) stops back presses and
     * outside touches from closing it, so one of its three controls must. Retry clears progress
     * through ResetProgressClickListener.
     */
    public void showRetryDialog() {
        Dialog retryDialog;

        retryDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        retryDialog.setContentView(R.layout.retry_game_dia);
        retryDialog.show();
        retryDialog.setCancelable(false);

        RelativeLayout continueLayout = (RelativeLayout) retryDialog.findViewById(R.id.continue_lay);
        RelativeLayout retryLayout = (RelativeLayout) retryDialog.findViewById(R.id.retry_lay);
        TextView retryContentView = (TextView) retryDialog.findViewById(R.id.retry_content);
        TextView continueTextView = (TextView) retryDialog.findViewById(R.id.continue_txt);
        ImageView closeBtn = (ImageView) retryDialog.findViewById(R.id.retry_cancel);

        retryContentView.setText(resultMessage);
        // The continue control's label is replaced with Cancel here, whatever the layout text
        // says.
        continueTextView.setText("Cancel");
        retryLayout.setOnClickListener(new ResetProgressClickListener(this, retryDialog));
        continueLayout.setOnClickListener(new ChallengeContinueClickListener(this, retryDialog));
        closeBtn.setOnClickListener(new ChallengeCancelClickListener(this, retryDialog));


    }

    @Override
    public void onClick(View v) {
        // Grid modes only store the mode and defer to the level dialog; the word-pair and proverb
        // modes query at once.
        switch (v.getId()) {
            case R.id.target_attack_lay:
                // Example: tapping Target Attack stores TargetA_challenge; the dismiss listener
                // matches none of its named modes for it and uses the is_finish query of the
                // chosen level.
                gameStore.putString(getActivity(), "game_challenge", "TargetA_challenge");
                showLevelDialog();
                break;
            case R.id.time_attack_card_lay:
                gameStore.putString(getActivity(), "game_challenge", "TA_challenge");
                showLevelDialog();
                break;
            case R.id.challenge_card_lay:
                gameStore.putString(getActivity(), "game_challenge", "challenge");
                showLevelDialog();
                break;
            case R.id.missing_letter_lay:
                gameStore.putString(getActivity(), "game_challenge", "Missing_challenge");
                showLevelDialog();

                break;
            case R.id.arrange_letter_lay:
                gameStore.putString(getActivity(), "game_challenge", "Arrange_challenge");
                showLevelDialog();
                break;
            case R.id.synonyms_lay:
                gameStore.putString(getActivity(), "game_challenge", "Synonyms_challenge");
                // These modes have no level step, so GRID is set to 10 here before the game
                // activity can start.
                gameStore.putInt(getActivity(), "GRID", 10);
                try {
                    // One random row with is_finish_syn='0' shows that content remains;
                    // ChallengeDismissListener runs the same query.
                    cursor = database.rawQuery("SELECT * FROM synonyms_antonyms where is_finish_syn='0' ORDER BY RANDOM() LIMIT 1", null);
                    resultMessage = "You successfully completed Synonyms Words challenge ,Do you want retry...";
                    if (cursor.getCount() > 0) {
                        Intent i = new Intent(getActivity(), challenge_game_Activity.class);
                        i.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
                        startActivity(i);
                    } else {
                        // No unfinished synonym rows: only the retry dialog is shown, without the
                        // level picker that grid modes reopen.
                        showRetryDialog();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                break;
            case R.id.antonyms_lay:
                // The stored value is Antonyns_challenge; ChallengeDismissListener and
                // ResetProgressClickListener compare against this exact string.
                gameStore.putString(getActivity(), "game_challenge", "Antonyns_challenge");
                gameStore.putInt(getActivity(), "GRID", 10);
                try {
                    cursor = database.rawQuery("SELECT * FROM synonyms_antonyms where is_finish_ant='0' ORDER BY RANDOM() LIMIT 1", null);
                    resultMessage = "You successfully completed Antonyms Words challenge ,Do you want retry...";
                    if (cursor.getCount() > 0) {
                        Intent i = new Intent(getActivity(), challenge_game_Activity.class);
                        i.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
                        startActivity(i);
                    } else {
                        showRetryDialog();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                break;
            case R.id.proverb_lay:
                gameStore.putString(getActivity(), "game_challenge", "Proverb_challenge");
                gameStore.putInt(getActivity(), "GRID", 10);
                try {
                    // Proverbs use a single is_finish column in proverbs_english, and one
                    // unfinished row is enough to launch.
                    cursor = database.rawQuery("SELECT * FROM proverbs_english where is_finish='0' ORDER BY RANDOM() LIMIT 1", null);
                    resultMessage = "You successfully completed Proverb challenge ,Do you want retry...";
                    if (cursor.getCount() > 0) {
                        Intent i = new Intent(getActivity(), challenge_game_Activity.class);
                        i.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
                        startActivity(i);
                    } else {
                        showRetryDialog();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                break;

        }
    }
}
