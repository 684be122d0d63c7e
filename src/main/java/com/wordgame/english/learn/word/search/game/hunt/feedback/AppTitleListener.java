package com.wordgame.english.learn.word.search.game.hunt.feedback;

import android.util.Log;

import com.renleren.english.learn.word.search.game.hunt.feedback.Send_message;
import c.c.e.e.a_2;
import c.c.e.e.q;

public class AppTitleListener implements q {

    public final Send_message activity;

    public AppTitleListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 snapshot) {
        Log.d(Send_message.TAG, "app_title: " + snapshot.a());
    }
}
