/*
 * The challenge game's word grid, which keeps all grid behaviour in WordsearchGridView and only
 * chooses what the base asks its hook methods for: touch and focus listeners from
 * app.game.challenge, ChallengeScreen.rootLayout for floating letters, and GridState for saving.
 * The public methods and static helpers forward to the base's moves, releases and accessors under
 * the names the challenge listeners call. Because the base builds listeners through the hooks in
 * buildCells, these choices take effect whenever setup or a restore rebuilds the cells.
 */
package com.renleren.english.learn.word.search.game.hunt.Challenge_game;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.game.challenge.CellFocusListener;
import app.game.challenge.ChallengeScreen;
import app.game.challenge.GridStateCreator;
import app.game.challenge.GridTouchListener;
import app.game.challenge.RemoveViewRunnable;
import app.game.challenge.ThemeTextColorUpdater;
import app.wordsearch.grid.Word;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

/**
 * The word grid of the challenge game: WordsearchGridView under the names that
 * app.game.challenge's listeners use, with those listeners on its cells.
 */
public class ChallengeGridView extends WordsearchGridView {

    /**
     * The cell last blinked for a hint, copied from lastSelectedView after every showHint.
     */
    public View selectedView;

    public ChallengeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(Word word) {
        showHint(word);
    }

    @Override
    public void showHint(Word word) {
        super.showHint(word);
        // Read after super.showHint, because that call is what sets lastSelectedView to the hinted
        // cell.
        selectedView = lastSelectedView;
    }

    /**
     * Coordinates must already be in the grid's space; the first call after a release fixes the
     * start cell of a new line.
     */
    public void selectAt(float x, float y) {
        handleMove(x, y);
    }

    public void finishSelection() {
        // Checks the selected letters against the placed words and clears the selection; it does
        // nothing if no move came first.
        handleRelease();
    }

    public static Rect getViewRect(ChallengeGridView grid, View v) {
        return getViewBounds(grid, v);
    }

    public static List<View> getTouchedViews(ChallengeGridView grid) {
        return getSelectedViews(grid);
    }

    public static Matrix getMatrix(ChallengeGridView grid) {
        return getGridMatrix(grid);
    }

    @Override
    public View.OnTouchListener touchListener() {
        return new GridTouchListener(this);
    }

    @Override
    public View.OnFocusChangeListener focusListener() {
        return new CellFocusListener(this);
    }

    @Override
    public ViewGroup labelLayout() {
        // Floating letters go onto ChallengeScreen's static root layout; while that is null,
        // floatLetter shows no label.
        return ChallengeScreen.rootLayout;
    }

    @Override
    public Runnable labelRemover(TextView label) {
        return new RemoveViewRunnable(this, label);
    }

    @Override
    public Runnable colorRestorer(View cell) {
        return new ThemeTextColorUpdater(this, cell);
    }

    @Override
    public SavedState newState(Parcelable superState) {
        // Makes onSaveInstanceState build a GridState, so restoring goes through GridStateCreator.
        return new GridState(superState);
    }

    public static class GridState extends SavedState {
        public static final Parcelable.Creator<GridState> CREATOR = new GridStateCreator();

        public GridState(Parcelable superState) {
            super(superState);
        }

        public GridState(Parcel in) {
            // Passes a null class loader, so the base reads its fields with that loader.
            super(in, null);
        }
    }
}
