package app.wordsearch.dialog;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

import java.util.Random;

/**
 * OnTouchListener for a WordsearchGridView.
 * Listens for the users touch events and determines what action to do.
 */
public class GridTouchListener implements View.OnTouchListener{
    public final WordsearchGridView gridView;

    /**
     * Construct a GridTouchListener with a WordsearchGridView
     * @param _gV WordsearchGridView to listen on
     */
    public GridTouchListener(WordsearchGridView _gV) {
        gridView = _gV;
    }

    /**
     * Called when a touch event is dispatched to a view.
     * A down event resets the previous character and picks the next selection color,
     * a move event extends the selection and an up or cancel event ends it.
     *
     * @param v The view the touch event was dispatched to
     * @param event Touch event type and coordinates
     * @return always true
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If the grid matrix cannot be inverted, invert() returns false and leaves this matrix as
        // identity, so the raw screen point is stored unchanged.
        Matrix matrixInverse = new Matrix();
        WordsearchGridView.getGridMatrix(gridView).invert(matrixInverse);
        // This is stored on every event, before the action switch, as screen coordinates mapped
        // back into the grid's space.
        WordsearchGridView.touchPoint = new float[]{event.getRawX(), event.getRawY()};
        matrixInverse.mapPoints(WordsearchGridView.touchPoint);
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                gridView.handleMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_DOWN:
                // Returns the previous cell to its unfocused color for the current theme: black
                // for themes 0, 1 and 3, white otherwise, the same as GridFocusListener.
                if(gridView.lastSelectedView != null) {
                    ((TextView) gridView.lastSelectedView.findViewById(R.id.lbl_char)).clearAnimation();
                    if(gridView.preferences.getInt(gridView.getContext(),
                            "my_theme") == 0) {
                        ((TextView) gridView.lastSelectedView.findViewById(R.id.lbl_char))
                                .setTextColor(Color.BLACK);
                    }else if(gridView.preferences.getInt(gridView.getContext(),
                            "my_theme") == 1){
                        ((TextView) gridView.lastSelectedView.findViewById(R.id.lbl_char))
                                .setTextColor(Color.BLACK);
                    }else if(gridView.preferences.getInt(gridView.getContext(),
                            "my_theme") == 3){
                        ((TextView) gridView.lastSelectedView.findViewById(R.id.lbl_char))
                                .setTextColor(Color.BLACK);
                    } else {
                        ((TextView) gridView.lastSelectedView.findViewById(R.id.lbl_char))
                                .setTextColor(Color.WHITE);
                    }
                }

                new Random();

                // cycle through the 20 selection colors
                gridView.colorIndex = gridView.colorIndex + 1;
                // colors must hold at least 20 entries. For example, index 19 steps to 20 and
                // wraps back to 0.
                if (gridView.colorIndex == 20) {
                    gridView.colorIndex = 0;
                }
                // Creates new anti-aliased paints for the line and the highlight, both in
                // the color just chosen.
                WordsearchGridView.setLinePaint(gridView, new Paint(Paint.ANTI_ALIAS_FLAG));
                WordsearchGridView.getLinePaint(gridView).setColor(Color.parseColor(gridView.colors[gridView.colorIndex]));
                gridView.currentColor =gridView.colors[gridView.colorIndex];

                WordsearchGridView.setHighlightPaint(gridView, new Paint(Paint.ANTI_ALIAS_FLAG));

                WordsearchGridView.getHighlightPaint(gridView).setColor(Color.parseColor(gridView.colors[gridView.colorIndex]));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                gridView.handleRelease();
                break;
            default:
                break;
        }

        // Consuming ACTION_DOWN is what makes the view receive the MOVE, UP and CANCEL events that
        // follow.
        return true;
    }
}
