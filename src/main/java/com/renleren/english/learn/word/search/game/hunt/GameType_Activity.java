/*
 * Full-screen activity that offers the relax, topic and challenge game modes as three tabs and
 * shows the matching fragment in game_type_content_lay. When the screen opens,
 * MainActivity.gameType decides which tabs are visible. The last_game_type preference decides
 * which tab gets the accent and which fragment is shown first. A tab click stores its mode in that
 * preference, passes the clicked tab to ThemeHelper.applyTextAccent, sets the other two tabs to
 * one fixed background color and swaps the fragment. The next time the screen opens, it reopens
 * the same mode.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.BackPressHandler;
import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import app.challenge.dialog.ChallengeFragment;
import app.challenge.dialog.RelaxGameTypeFragment;
import app.challenge.dialog.TopicGameTypeFragment;

import com.renleren.english.learn.word.search.game.hunt.Daily_Game.Dailytest;

public class GameType_Activity extends Activity
        implements View.OnClickListener
{
    public RelativeLayout rootLayout, contentLayout;
    public TextView relaxPlayText, topicPlayText, challengePlayText;
    public Preferences prefs = new Preferences();

   @Override
   public void onBackPressed()
   {
       BackPressHandler.handle();

       this.finish();
   }

    @Override
    public void onClick(View view) {
        // Stays null only for ids other than the three tabs, and the default branch then returns
        // before any transaction is started.
        Fragment fragment = null;
        switch (view.getId())
        {
            case R.id.relax_play_txt:
                // These stored values are the ones showTypeViews compares against when the screen
                // opens; any other stored value makes it fall back to relax.
                prefs.putString(this,"last_game_type","types_relax");

                ThemeHelper.applyTextAccent(this,relaxPlayText);
                topicPlayText.setBackgroundColor(Color.parseColor("#86034d"));
                challengePlayText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new RelaxGameTypeFragment();
                break;
            case R.id.topic_play_txt:
                prefs.putString(this,"last_game_type","types_topic");

                ThemeHelper.applyTextAccent(this,topicPlayText);
                relaxPlayText.setBackgroundColor(Color.parseColor("#86034d"));
                challengePlayText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new TopicGameTypeFragment();
                break;
            case R.id.challenge_play_txt:
                prefs.putString(this,"last_game_type","types_challenge");

                ThemeHelper.applyTextAccent(this,challengePlayText);
                relaxPlayText.setBackgroundColor(Color.parseColor("#86034d"));
                topicPlayText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new ChallengeFragment();
                break;
            default:
                return;
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.game_type_content_lay, fragment);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_type_);

        Dailytest.lastState = "";

        showTypeViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.Baner_ad_lay);
    }

    public void showTypeViews()
    {
        rootLayout = this.findViewById(R.id.root_lay);
        contentLayout = this.findViewById(R.id.game_type_content_lay);
        LinearLayout gameTypeTitleLay = this.findViewById(R.id.game_type_title);

        relaxPlayText = this.findViewById(R.id.relax_play_txt);
        topicPlayText = this.findViewById(R.id.topic_play_txt);
        challengePlayText = this.findViewById(R.id.challenge_play_txt);

        // Only these two gameType values hide tabs; any other value leaves all three tabs visible
        // at their layout text size.
        if (MainActivity.gameType.equals("Game_types_main_challenge"))
        {
            // The one remaining tab is enlarged to 24 sp, the unit TextView.setTextSize uses for a
            // plain float.
            challengePlayText.setTextSize(24.0f);
            relaxPlayText.setVisibility(View.GONE);
            topicPlayText.setVisibility(View.GONE);
        }
        else
        if (MainActivity.gameType.equals("Game_types_main_topic"))
        {
            topicPlayText.setTextSize(24.0f);
            relaxPlayText.setVisibility(View.GONE);
            challengePlayText.setVisibility(View.GONE);
        }

        // Listeners go on all three tabs even when some are hidden; a view with GONE visibility
        // gets no clicks, so only visible tabs can switch modes.
        relaxPlayText.setOnClickListener(this);
        topicPlayText.setOnClickListener(this);
        challengePlayText.setOnClickListener(this);

        prefs.getInt(this, "my_theme");
        ThemeHelper.applyLayoutColors(this, contentLayout, rootLayout);

        Fragment fragment = null;
        // Any value other than types_topic or types_challenge, including an empty one on first
        // use, ends in the relax branch.
        if (prefs.getString(this, "last_game_type").equals("types_topic"))
        {
            ThemeHelper.applyTextAccent(this, topicPlayText);
            fragment = new TopicGameTypeFragment();
        }
        else
        if (prefs.getString(this, "last_game_type").equals("types_challenge"))
        {
            ThemeHelper.applyTextAccent(this, challengePlayText);
            fragment = new ChallengeFragment();
        }
        else
        {
            ThemeHelper.applyTextAccent(this, relaxPlayText);
            fragment = new RelaxGameTypeFragment();
        }

        // replace takes out any fragment already in the container, so repeated mode switches do
        // not pile up fragments.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.game_type_content_lay, fragment);
        transaction.commit();
    }
}
