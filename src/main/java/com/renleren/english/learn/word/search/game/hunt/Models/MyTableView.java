/*
 * A second name for WordsearchGridView, with its own drag, release and accessor names, touch and
 * focus listeners from app.wordsearch.grid, and its own SavedState type. It does not override
 * labelLayout, labelRemover or colorRestorer, so floating letters still go onto
 * GameFragment.boardLayout and hint colours come back through the base's app.wordsearch.dialog
 * tasks. The cells pick up the listeners whenever buildCells runs.
 */
package com.renleren.english.learn.word.search.game.hunt.Models;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.wordsearch.grid.GridFocusListener;
import app.wordsearch.grid.GridTouchListener;
import app.wordsearch.grid.MyTableWordCreator;
import app.wordsearch.grid.Word;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

/**
 * WordsearchGridView under the names that app.wordsearch.grid's listeners use, with those
 * listeners on its cells.
 */
public class MyTableView extends WordsearchGridView {

    /**
     * The hinted cell, copied from lastSelectedView once super.showHint has set it.
     */
    public View animatedCell;

    public MyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showHint(Word word) {
        super.showHint(word);
        animatedCell = lastSelectedView;
    }

    public void dragTo(float x, float y) {
        // Expects grid coordinates; the first call after a release anchors the line's start.
        handleMove(x, y);
    }

    public void endSelection() {
        // Without a preceding move this returns at once.
        handleRelease();
    }

    public static Rect getCellRect(MyTableView table, View v) {
        return getViewBounds(table, v);
    }

    public static List<View> getSelectedCells(MyTableView table) {
        return getSelectedViews(table);
    }

    public static Matrix getTransformMatrix(MyTableView table) {
        return getGridMatrix(table);
    }

    @Override
    public View.OnTouchListener touchListener() {
        return new GridTouchListener(this);
    }

    @Override
    public View.OnFocusChangeListener focusListener() {
        return new GridFocusListener(this);
    }

    @Override
    public WordsearchGridView.SavedState newState(Parcelable superState) {
        // The nested SavedState here is this class's own, so restoring goes through
        // MyTableWordCreator.
        return new SavedState(superState);
    }

    public static class SavedState extends WordsearchGridView.SavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new MyTableWordCreator();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            // Reads the base fields with a null class loader.
            super(in, null);
        }
    }
}
