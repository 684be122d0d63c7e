/*
 * One static call that empties MainActivity.gameType, the static field holding the chosen game;
 * nothing else changes.
 */
package app.dialog;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * Back on the game-type screen: the main menu's game choice is dropped, so the menu takes back
 * presses as its own again.
 */
public class BackPressHandler {

    public static void handle() {
        MainActivity.gameType = "";
    }
}
