/*
 * Letters are placed by setup into a char matrix, which buildCells turns into one inflated cell
 * per letter, in row-major order. onMeasure and onLayout size and position the cells in that same
 * order. Touch listeners feed handleMove and handleRelease, which keep the live selection in
 * private fields and move matched words into foundWords. dispatchDraw paints those words and the
 * live line under the letters. The hook methods in the middle of the class choose the listeners,
 * label layout, runnables and saved-state type. Subclasses override them, and since buildCells
 * installs the listeners, every setup or restore rebuilds cells with the subclass's listeners.
 */
package com.renleren.english.learn.word.search.game.hunt.Relax_game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;
import app.wordsearch.dialog.GameFragment;
import app.wordsearch.dialog.GridFocusListener;
import app.wordsearch.dialog.GridParcelCreator;
import app.wordsearch.dialog.GridTouchListener;
import app.wordsearch.dialog.RemoveViewTask;
import app.wordsearch.dialog.ThemeColorUpdater;
import app.wordsearch.grid.Direction;
import app.wordsearch.grid.Word;

import com.renleren.english.learn.word.search.game.hunt.R;

/**
 * The word grid: gridSize x gridSize letter cells (each with lbl_char), the words placed in
 * straight lines, a drag selecting a straight line of cells, and a line drawn over each found
 * word. ChallengeGridView and Models.MyTableView are this grid under the names their own listener
 * files use; the methods below marked as such hand each of them its own listeners.
 */
public class WordsearchGridView extends ViewGroup {

    /**
     * Returning false leaves the word unfound, and handleRelease goes on to any other placed word
     * with the same letters.
     */
    public interface Callback {
        boolean onWordFound(Word word);
    }

    /**
     * The last touch, as raw screen coordinates mapped back into the grid's space by the touch
     * listeners.
     */
    public static float[] touchPoint = new float[2];

    /**
     * When null, every matching selection is accepted.
     */
    public Callback callback;
    /**
     * Words in the order they were placed; a word that fitted nowhere is absent.
     */
    public List<Word> placedWords = new ArrayList<>();
    /**
     * Entries come from placedWords; its index lines up with foundColors.
     */
    public List<Word> foundWords = new ArrayList<>();
    /** The colour each found word's line is drawn in, in the order of foundWords. */
    public List<Integer> foundColors = new ArrayList<>();
    public Preferences preferences = new Preferences();
    /**
     * This class reads colors[0] through currentColor, as the starting colour of both paints.
     */
    public String[] colors = {"#f44336", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5", "#2196f3",
            "#03a9f4", "#00bcd4", "#009688", "#4caf50", "#8bc34a", "#cddc39", "#ffeb3b", "#ffc107",
            "#ff9800", "#ff5722", "#795548", "#607d8b", "#ad1457", "#00838f"};
    public int colorIndex;
    public String currentColor = colors[0];
    /** The cell whose letter blinks for a hint; the next touch down puts its colour back. */
    public View lastSelectedView;
    /**
     * Cells per side; it is 0 until setup or a restore, and onMeasure then gives every cell a size
     * of 0.
     */
    public int gridSize;
    /**
     * Set by onMeasure; while it is 0, handleMove ignores input.
     */
    public int cellSize;
    /**
     * Indexed [row][col]; during placement 0 marks an empty cell.
     */
    public char[][] letters = new char[0][0];
    public Random random = new Random();

    /**
     * True from the first accepted handleMove until handleRelease.
     */
    private boolean selecting;
    /**
     * Cells from start to end inclusive, or null while nothing is selected.
     */
    private List<View> selectedViews;
    private int startRow, startCol, endRow, endCol;
    /**
     * Shared by all found words and recoloured for each one in dispatchDraw.
     */
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the live selection; its colour at release is the colour stored for the found word.
     */
    private Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordsearchGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor(currentColor));
        highlightPaint.setColor(Color.parseColor(currentColor));
    }

    /**
     * Places the words (upper-cased, letters only) in random straight lines, skipping one that
     * fits nowhere, fills the other cells with random letters and builds the cells.
     */
    public void setup(int gridSize, List<String> words) {
        this.gridSize = gridSize;
        // A fresh array is all zeros, so every cell starts empty for fits.
        letters = new char[gridSize][gridSize];
        placedWords.clear();
        foundWords.clear();
        foundColors.clear();
        // Every start cell and direction, tried in random order.
        List<Integer> spots = new ArrayList<>();
        // Each spot encodes (row * gridSize + col) * 8 + direction index, which assumes Direction
        // has at least eight values. For example, with gridSize 10, spot 253 gives direction 253 %
        // 8 = 5 and cell 31, which is row 3, col 1.
        for (int i = 0; i < gridSize * gridSize * 8; i++) spots.add(i);
        for (String text : words) {
            // For example, "ice-cream" becomes "ICECREAM"; text with no letters becomes empty and
            // is never placed.
            String word = text.toUpperCase().replaceAll("[^A-Z]", "");
            // Reshuffled for each word, so each word tries the spots in a fresh order.
            Collections.shuffle(spots, random);
            for (int spot : spots) {
                Direction d = Direction.values()[spot % 8];
                int row = spot / 8 / gridSize, col = spot / 8 % gridSize;
                // fits lets a word cross a cell that already holds the same letter, so words can
                // share letters.
                if (word.length() > 0 && fits(word, row, col, d)) {
                    for (int i = 0; i < word.length(); i++)
                        letters[row + i * d.rowStep][col + i * d.colStep] = word.charAt(i);
                    placedWords.add(new Word(word, row, col, d));
                    // The first spot that fits wins; if none fits, the loop ends with the word
                    // left out of placedWords.
                    break;
                }
            }
        }
        // Only cells still 0 after placement get a random letter from A to Z.
        for (char[] line : letters)
            for (int col = 0; col < gridSize; col++)
                if (line[col] == 0) line[col] = (char) ('A' + random.nextInt(26));
        // Runs last so each cell is built from the final letters.
        buildCells();
    }

    /** Fills the grid-lines overlay under the letters with one themed square a cell. */
    public void fillGridLines(LinearLayout lines) {
        lines.removeAllViews();
        for (int row = 0; row < gridSize; row++) {
            LinearLayout line = new LinearLayout(getContext());
            // Full width with height 0 and weight 1, so the rows share the height equally; the
            // squares below share each row's width the same way.
            lines.addView(line, new LinearLayout.LayoutParams(-1, 0, 1));
            for (int col = 0; col < gridSize; col++) {
                View square = new View(getContext());
                ThemeHelper.applySquareTheme(getContext(), square);
                line.addView(square, new LinearLayout.LayoutParams(0, -1, 1));
            }
        }
    }

    /**
     * Every cell the word would cover must be inside the grid and either empty or already holding
     * that letter. For example, "CAT" starting at (0, 8) going right in a 10-wide grid reaches col
     * 10 and fails.
     */
    public boolean fits(String word, int row, int col, Direction d) {
        for (int i = 0; i < word.length(); i++) {
            int r = row + i * d.rowStep, c = col + i * d.colStep;
            if (r < 0 || c < 0 || r >= gridSize || c >= gridSize
                    || (letters[r][c] != 0 && letters[r][c] != word.charAt(i))) return false;
        }
        return true;
    }

    public void buildCells() {
        // Old cells are dropped, so any selection or hint pointing at them is reset as well.
        removeAllViews();
        selecting = false;
        selectedViews = null;
        lastSelectedView = null;
        // Installed through the hook, so subclasses get their own listener.
        setOnTouchListener(touchListener());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Cells are added row-major, so child index row * gridSize + col; getCell and onLayout
        // depend on this order.
        for (int i = 0; i < gridSize * gridSize; i++) {
            View cell = inflater.inflate(R.layout.game_cell, this, false);
            TextView text = cell.findViewById(R.id.lbl_char);
            text.setText(String.valueOf(letters[i / gridSize][i % gridSize]));
            text.setTextColor(getTextColor(this));
            cell.setOnFocusChangeListener(focusListener());
            addView(cell);
        }
    }

    public View getCell(int row, int col) {
        return getChildAt(row * gridSize + col);
    }

    /** Letters are black for themes 0, 1 and 3 and white otherwise, as in the listeners. */
    public static int getTextColor(WordsearchGridView grid) {
        int theme = grid.preferences.getInt(grid.getContext(), "my_theme");
        return theme == 0 || theme == 1 || theme == 3 ? Color.BLACK : Color.WHITE;
    }

    /**
     * Extends the selection from the cell where it started to the cell under (x, y), in the grid's
     * coordinates, while the two lie on a row, a column or a diagonal.
     */
    public void handleMove(float x, float y) {
        // The explicit check for negative values matters because casting to int truncates toward
        // zero, so y = -0.5 would otherwise land in row 0.
        if (cellSize == 0 || x < 0 || y < 0) return;
        int row = (int) (y / cellSize), col = (int) (x / cellSize);
        if (row >= gridSize || col >= gridSize) return;
        // The first in-grid point anchors the start cell.
        if (!selecting) {
            selecting = true;
            startRow = row;
            startCol = col;
        } else if (row == endRow && col == endCol) {
            return;
        }
        int dRow = row - startRow, dCol = col - startCol;
        // The line must be a row, a column or a true diagonal. For example, from (2, 2) to (4, 5)
        // is rejected, and the previous end stays.
        if (dRow != 0 && dCol != 0 && Math.abs(dRow) != Math.abs(dCol)) return;
        // Gives the previous line's letters their theme colour back before the new line is marked.
        if (selectedViews != null)
            for (View v : selectedViews) ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(getTextColor(this));
        endRow = row;
        endCol = col;
        selectedViews = new ArrayList<>();
        // Steps with the sign of each delta. From (1, 1) to (4, 4) this picks (1, 1), (2, 2), (3,
        // 3) and (4, 4); when start equals end, it picks one cell.
        for (int i = 0; i <= Math.max(Math.abs(dRow), Math.abs(dCol)); i++) {
            View cell = getCell(startRow + i * Integer.signum(dRow), startCol + i * Integer.signum(dCol));
            ((TextView) cell.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
            selectedViews.add(cell);
        }
        // A floating letter appears only when the selection end actually moves.
        floatLetter(getCell(row, col));
        // Redraws so dispatchDraw paints the new selection line.
        invalidate();
    }

    /**
     * Ends the selection; letters spelling a placed, unfound word either way round make it found
     * when the callback (if any) agrees.
     */
    public void handleRelease() {
        if (!selecting) return;
        selecting = false;
        StringBuilder text = new StringBuilder();
        // Letters are read from the start cell to the end cell and get their theme colour back.
        for (View v : selectedViews) {
            TextView letter = v.findViewById(R.id.lbl_char);
            text.append(letter.getText());
            letter.setTextColor(getTextColor(this));
        }
        selectedViews = null;
        // The reversed text lets a word dragged from its last letter to its first still count.
        String reversed = new StringBuilder(text).reverse().toString();
        for (Word word : placedWords) {
            if (!foundWords.contains(word) && (word.word.contentEquals(text) || word.word.equals(reversed))
                    && (callback == null || callback.onWordFound(word))) {
                foundWords.add(word);
                // Records the highlight colour at this moment, so later changes to highlightPaint
                // do not recolour this word's line.
                foundColors.add(highlightPaint.getColor());
                break;
            }
        }
        // Redraws to remove the selection line and show any newly found word.
        invalidate();
    }

    /** A letter label rising from the cell just reached, taken away after 500 ms. */
    public void floatLetter(View cell) {
        ViewGroup board = labelLayout();
        // With no board layout, no label is shown.
        if (board == null) return;
        // Both screen positions are read so the label can be placed in the board's own
        // coordinates. For example, a cell at (300, 800) on a board at (0, 200) with cellSize 60
        // gives a label at (300, 540), one cell above the cell.
        int[] at = new int[2], boardAt = new int[2];
        cell.getLocationOnScreen(at);
        board.getLocationOnScreen(boardAt);
        TextView label = new TextView(getContext());
        label.setText(((TextView) cell.findViewById(R.id.lbl_char)).getText());
        // drawLine sets highlightPaint's alpha to 120, so the top byte is forced to full opacity
        // for the label.
        label.setTextColor(highlightPaint.getColor() | 0xff000000);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize);
        label.setX(at[0] - boardAt[0]);
        label.setY(at[1] - boardAt[1] - cellSize);
        board.addView(label);
        // The label rises one more cell and fades out over the same 500 ms after which it is
        // removed.
        label.animate().translationYBy(-cellSize).alpha(0f).setDuration(500);
        postDelayed(labelRemover(label), 500);
    }

    /** Blinks the word's first letter; its colour comes back after 3 seconds. */
    public void showHint(Word word) {
        // The word's row and col are its first letter.
        View cell = getCell(word.row, word.col);
        lastSelectedView = cell;
        TextView text = cell.findViewById(R.id.lbl_char);
        text.setTextColor(Color.RED);
        // Each run takes 300 ms, and 9 repeats make 10 runs in all, 3000 ms, which matches the
        // colour restore delay below.
        AlphaAnimation blink = new AlphaAnimation(0f, 1f);
        blink.setDuration(300);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(9);
        text.startAnimation(blink);
        postDelayed(colorRestorer(cell), 3000);
    }

    // Each grid name puts its own package's listeners here.
    public View.OnTouchListener touchListener() {
        return new GridTouchListener(this);
    }

    public View.OnFocusChangeListener focusListener() {
        return new GridFocusListener(this);
    }

    public ViewGroup labelLayout() {
        // This is a static field; while it is null, floatLetter skips the label.
        return GameFragment.boardLayout;
    }

    public Runnable labelRemover(TextView label) {
        return new RemoveViewTask(this, label);
    }

    public Runnable colorRestorer(View cell) {
        return new ThemeColorUpdater(this, cell);
    }

    /**
     * Subclasses return their own SavedState subtype, so its CREATOR is used when the state is
     * read back.
     */
    public SavedState newState(Parcelable superState) {
        return new SavedState(superState);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The grid is square: its side is the width, limited by the height unless the height is
        // unspecified.
        int size = MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED)
            size = Math.min(size, MeasureSpec.getSize(heightSpec));
        // Integer division. For example, size 1000 with gridSize 12 gives cellSize 83 and a grid
        // of 996 px; the last 4 px stay unused.
        cellSize = gridSize == 0 ? 0 : size / gridSize;
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i).findViewById(R.id.lbl_char)).setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize * 0.6f);
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(cellSize * gridSize, cellSize * gridSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Row-major, in the same order buildCells added the cells.
            int x = i % gridSize * cellSize, y = i / gridSize * cellSize;
            getChildAt(i).layout(x, y, x + cellSize, y + cellSize);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn before super.dispatchDraw, so the cells' letters sit on top of them.
        for (int i = 0; i < foundWords.size(); i++) {
            Word w = foundWords.get(i);
            // The last letter's cell is the start plus (length - 1) direction steps.
            int last = w.word.length() - 1;
            linePaint.setColor(foundColors.get(i));
            drawLine(canvas, linePaint, w.row, w.col, w.row + last * w.direction.rowStep, w.col + last * w.direction.colStep);
        }
        if (selecting) drawLine(canvas, highlightPaint, startRow, startCol, endRow, endCol);
        super.dispatchDraw(canvas);
    }

    public void drawLine(Canvas canvas, Paint paint, int row1, int col1, int row2, int col2) {
        // The line runs between cell centres. For example, with cellSize 80, cells (0, 0) to (0,
        // 3) give a line from (40, 40) to (280, 40), 56 px wide with round ends.
        float half = cellSize / 2f;
        paint.setStrokeWidth(cellSize * 0.7f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The alpha is reset on every call, so a paint's own alpha is replaced by 120 after
        // setColor.
        paint.setAlpha(120);
        canvas.drawLine(col1 * cellSize + half, row1 * cellSize + half, col2 * cellSize + half, row2 * cellSize + half, paint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = newState(super.onSaveInstanceState());
        state.gridSize = gridSize;
        // state.letters starts empty, so the result is the rows joined, gridSize * gridSize
        // characters.
        for (char[] line : letters) state.letters += new String(line);
        state.placedWords = placedWords;
        state.foundWords = foundWords;
        state.foundColors = foundColors;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this view's newState.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        gridSize = saved.gridSize;
        letters = new char[gridSize][gridSize];
        // Unpacks the row-major string that onSaveInstanceState built.
        for (int i = 0; i < gridSize * gridSize; i++) letters[i / gridSize][i % gridSize] = saved.letters.charAt(i);
        placedWords.clear();
        placedWords.addAll(saved.placedWords);
        foundWords.clear();
        foundWords.addAll(saved.foundWords);
        foundColors.clear();
        foundColors.addAll(saved.foundColors);
        // The selection is not saved, so the cells come back with none; buildCells also reinstalls
        // the listeners.
        buildCells();
    }

    public static boolean isSelecting(WordsearchGridView grid) {
        return grid.selecting;
    }

    public static List<View> getSelectedViews(WordsearchGridView grid) {
        return grid.selectedViews;
    }

    /** Where a cell lies, in the grid's coordinates. */
    public static Rect getViewBounds(WordsearchGridView grid, View v) {
        // A child's edges are relative to its parent, the grid, so no conversion is needed.
        return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** Maps the grid's coordinates to the screen's. */
    public static Matrix getGridMatrix(WordsearchGridView grid) {
        int[] at = new int[2];
        // A translation only. For example, with the grid at screen (0, 240), grid point (50, 50)
        // maps to (50, 290).
        grid.getLocationOnScreen(at);
        Matrix matrix = new Matrix();
        matrix.setTranslate(at[0], at[1]);
        return matrix;
    }

    public static Paint getLinePaint(WordsearchGridView grid) {
        return grid.linePaint;
    }

    public static void setLinePaint(WordsearchGridView grid, Paint paint) {
        grid.linePaint = paint;
    }

    public static Paint getHighlightPaint(WordsearchGridView grid) {
        return grid.highlightPaint;
    }

    public static void setHighlightPaint(WordsearchGridView grid, Paint paint) {
        grid.highlightPaint = paint;
    }

    /** The board: its size, letters row by row, placed and found words, and the found colours. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new GridParcelCreator();
        public int gridSize;
        public String letters = "";
        public List<Word> placedWords;
        public List<Word> foundWords;
        public List<Integer> foundColors = new ArrayList<>();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The fields must be read in the order writeToParcel wrote them: int, string, two Word
         * lists, then the colour list.
         */
        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            gridSize = in.readInt();
            letters = in.readString();
            placedWords = in.createTypedArrayList(Word.CREATOR);
            foundWords = in.createTypedArrayList(Word.CREATOR);
            // Appends to the list the field initializer created, using a null class loader.
            in.readList(foundColors, null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The superclass state goes first, so the parcel constructor's super call consumes it
            // before the fields.
            super.writeToParcel(out, flags);
            out.writeInt(gridSize);
            out.writeString(letters);
            out.writeTypedList(placedWords);
            out.writeTypedList(foundWords);
            out.writeList(foundColors);
        }
    }
}
