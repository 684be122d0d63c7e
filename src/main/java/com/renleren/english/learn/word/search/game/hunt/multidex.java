/*
 * Application subclass that adds nothing to the platform Application class.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.app.Application;

public class multidex extends Application
{
}
