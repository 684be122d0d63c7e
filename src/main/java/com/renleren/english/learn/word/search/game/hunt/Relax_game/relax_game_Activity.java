/*
 * Runs the relax word-search game full screen by placing a GameFragment over the activity content,
 * and routes the back button through a confirm step. A back press pauses the game, clears the
 * "exit_show" preference, calls handleExit, then shows the shaking "Game_Exit" dialog. handleExit
 * acts on what "exit_show" holds: empty schedules ExitCheckRunnable, while "exit_show_yes" ends
 * the activity, through the reward ad when one is loaded.
 */
package com.renleren.english.learn.word.search.game.hunt.Relax_game;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;

import android.view.WindowManager;

import app.dialog.PolicyDialogs;
import app.dialog.Preferences;
import app.wordsearch.ui.dialogs.DialogAnimation;
import app.wordsearch.ui.dialogs.popup.AnimatedDialog;
import app.wordsearch.dialog.ExitCheckRunnable;
import app.wordsearch.dialog.FinishActivityAction;
import app.wordsearch.dialog.GameFragment;

import com.renleren.english.learn.word.search.game.hunt.R;

public class relax_game_Activity extends Activity {

    /**
     * Created in onCreate; onBackPressed pauses it before the exit dialog appears.
     */
    public GameFragment gameFragment;
    public Preferences prefs = new Preferences();
    @Override
    public void onBackPressed() {
        gameFragment.pause();
        // Any earlier answer is cleared first, so the check waits for this dialog's answer.
        prefs.putString(this, "exit_show", "");
         // With "exit_show" just cleared, handleExit takes its empty branch and only schedules the
         // check; the dialog below is shown right after.
         handleExit();

        DialogAnimation animators= DialogAnimation.Shake;
        AnimatedDialog dialog = AnimatedDialog.setCustomDialogType(this, "Game_Exit");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animator = animators;
        dialog.show();
    }

    /**
     * Reads "exit_show": empty posts ExitCheckRunnable after 500 ms, the same as the dialog duration;
     * "exit_show_yes" ends the activity. Any non-empty value is reset to empty, so it applies to
     * one back press only.
     */
    public void handleExit() {
        System.out.println("------ sss exit_show : " + prefs.getString(this, "exit_show"));
        if (prefs.getString(this,"exit_show").equals("")) {
            Runnable yesRunnable=new ExitCheckRunnable(this);

            new Handler().postDelayed(yesRunnable, 500);
        } else {
            if(prefs.getString(this,"exit_show").equals("exit_show_yes")) {
                // A loaded reward ad is shown first and FinishActivityAction is set as its
                // listener, so closing the activity is left to that listener rather than done
                // here.
                if (PolicyDialogs.rewardAd != null && PolicyDialogs.rewardAd.isLoaded()) {
                    PolicyDialogs.rewardAd.show();
                    FinishActivityAction finishAction = new FinishActivityAction(this);
                    PolicyDialogs.rewardAd.setAdListener(finishAction);
                } else {
                    // Without an ad, pending callbacks on GameFragment's static handler are
                    // dropped before finish, so queued game work does not run after the activity
                    // ends.
                    if(GameFragment.handler!=null)GameFragment.handler.removeCallbacksAndMessages(null);
                    finish();
                }
            }
            prefs.putString(this,"exit_show","");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relax_game_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gameFragment = new GameFragment();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Replacing android.R.id.content puts the fragment over the whole window, above the layout
        // set just before.
        transaction.replace(android.R.id.content, gameFragment);
        transaction.commit();
    }
}
