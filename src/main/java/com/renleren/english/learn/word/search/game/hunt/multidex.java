package com.renleren.english.learn.word.search.game.hunt;

import android.content.Context;

import b.s.a_2;
import b.s.b_2;

public class multidex extends b_2
{
    @Override
    public void attachBaseContext(Context base)
    {
        // The superclass call sets the base context before a_2.b receives this.
        super.attachBaseContext(base);
        a_2.b(this);
    }
}
