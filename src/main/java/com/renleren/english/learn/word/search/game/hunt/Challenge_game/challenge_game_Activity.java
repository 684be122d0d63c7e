/*
 * Runs a challenge word-search game as a full-screen host for a ChallengeScreen fragment and
 * handles leaving it. onCreate reads the play mode from the launching intent. For the daily mode,
 * it copies the stored daily settings into the GRID, game_challenge and game_type keys before the
 * fragment is attached. A back press pauses the game, shows an exit dialog and starts
 * handleExitShow. That method polls the shared "exit_show" preference until an answer is stored,
 * then either leaves the screen or resumes play.
 */
package com.renleren.english.learn.word.search.game.hunt.Challenge_game;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;
import app.game.challenge.ExitShowCheckRunnable;
import app.game.challenge.ChallengeScreen;
import app.game.challenge.ExitToMainCallback;
import app.dialog.PolicyDialogs;
import app.dialog.Preferences;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;

public class challenge_game_Activity extends Activity {

    public ChallengeScreen gameFragment;
    public Preferences preferences = new Preferences();
    /**
     * Static, so the mode outlives this instance; when the intent carries no extras, the value
     * from an earlier launch is kept.
     */
    public static String gamePlayMode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relax_game_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            gamePlayMode = extras.getString("GAME_PLAY_MODE");
        }

        // Only the daily mode rewrites these settings; any other mode starts with whatever GRID,
        // game_challenge and game_type already hold.
        if(gamePlayMode.equals("Dailytest_ok")){
            preferences.putInt(this, "GRID", preferences.getInt(this,"Daily_GRID"));
            preferences.putString(this, "game_challenge", preferences.getString(this,"Daily_game_challenge"));
            preferences.putString(this, "game_type", preferences.getString(this,"Daily_game_type"));
        }

        System.out.println("------------====hhh Daily_GRID : "+preferences.getInt(this, "Daily_GRID"));
        System.out.println("------------====hhh Daily_game_challenge : "+preferences.getString(this, "Daily_game_challenge"));
        System.out.println("------------====hhh Daily_game_type : "+preferences.getString(this, "Daily_game_type"));

        System.out.println("------------====hhh GAME_PLAY_MODE : "+gamePlayMode);

        gameFragment = new ChallengeScreen();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The fragment replaces the window's root content view, covering the layout set above.
        transaction.replace(android.R.id.content, gameFragment);
        transaction.commit();



    }

    @Override
    public void onBackPressed() {

        gameFragment.callState = "dont_call";
        gameFragment.pauseGame();

        if (gameFragment.countDownTimer != null) {
            gameFragment.countDownTimer.cancel();
        }

        // Clearing the key first keeps an answer left over from an earlier dialog from being acted
        // on at once, so the poll waits for this dialog's answer.
        preferences.putString(this, "exit_show", "");
        handleExitShow();

        DialogAnimation animationEnum = DialogAnimation.Shake;

        AnimatedDialog exitDialog = AnimatedDialog.setCustomDialogType(this, "Game_Exit");
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.duration = 500;
        exitDialog.animator = animationEnum;
        exitDialog.show();

    }

    // Acts on the answer stored under "exit_show"; while none is stored yet, checks again later.
    public void handleExitShow(){
        System.out.println("------ sss exit_show : " + preferences.getString(this, "exit_show"));

        if(preferences.getString(this,"exit_show").equals("")){
            // With no answer stored yet, an ExitShowCheckRunnable is posted to run 500 ms later.
            new Handler().postDelayed(new ExitShowCheckRunnable(this),500);

        }else{
            if(preferences.getString(this,"exit_show").equals("exit_show_yes")){
                if (PolicyDialogs.rewardAd != null && PolicyDialogs.rewardAd.isLoaded()) {
                    PolicyDialogs.rewardAd.show();
                    PolicyDialogs.rewardAd.setAdListener(new ExitToMainCallback(this));
                } else {
                    if(ChallengeScreen.gameHandler != null){
                        ChallengeScreen.gameHandler.removeCallbacksAndMessages(null);
                    }

                    // In daily mode MainActivity is started explicitly before this screen closes;
                    // in any other mode the activity only finishes.
                    if (gamePlayMode.equals("Dailytest_ok")) {
                        Intent i = new Intent(this, MainActivity.class);
                        finish();
                        startActivity(i);
                    }else {
                        finish();
                    }
                }
            }else{
                // Any stored answer other than "exit_show_yes" counts as staying: the call state
                // is cleared and play resumes.
                gameFragment.callState = "";
                gameFragment.resumeGame();
                System.out.println("*************ggg exit_game()  ");
            }
            // Reset after acting so the next back press starts from an empty answer again.
            preferences.putString(this, "exit_show", "");
        }


    }

}
