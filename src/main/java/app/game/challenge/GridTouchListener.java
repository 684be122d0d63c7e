/*
 * Drives a grid selection from touch events: a press resets the previously selected cell and picks
 * the next highlight colour, a move extends the selection, and a release or cancel finishes it.
 * State is shared with ChallengeGridView through colorIndex, selectedView, the paints and the
 * static touchPoint.
 */
package app.game.challenge;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;
import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.Random;

public class GridTouchListener implements View.OnTouchListener {

    public final ChallengeGridView grid;

    public GridTouchListener(ChallengeGridView grid) {
        this.grid = grid;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Map the raw touch position into the grid's coordinate space
        Matrix inverse = new Matrix();
        // touchPoint is rewritten for every event from raw screen coordinates mapped through the
        // inverted grid matrix; the move case uses the event's own x and y.
        ChallengeGridView.getMatrix(grid).invert(inverse);
        ChallengeGridView.touchPoint = new float[]{e.getRawX(), e.getRawY()};
        inverse.mapPoints(ChallengeGridView.touchPoint);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if(grid.selectedView!=null){
                    ((TextView) grid.selectedView.findViewById(R.id.lbl_char)).clearAnimation();
                    // The old cell's letter returns to white for any my_theme other than 0, 1 or
                    // 3, and to black for those.
                    if(!(grid.preferences.getInt(grid.getContext(),"my_theme")==0) && !(grid.preferences.getInt(grid.getContext(),"my_theme")==1)  && !(grid.preferences.getInt(grid.getContext(),"my_theme")==3)){
                        ((TextView) grid.selectedView.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
                    }else {
                        ((TextView) grid.selectedView.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
                    }
                }
                Random random=new Random();
                // colorIndex advances once per press and wraps from 19 back to 0, e.g. 19 → 20 →
                // 0, so colors needs at least 20 entries.
                grid.colorIndex=grid.colorIndex+1;
                if(grid.colorIndex==20){
                    grid.colorIndex=0;
                }
                // Highlight and line paints are replaced on each press and both take the same
                // colour from colors.
                ChallengeGridView.setHighlightPaint(grid,new Paint(Paint.ANTI_ALIAS_FLAG));
                ChallengeGridView.getHighlightPaint(grid).setColor(Color.parseColor(grid.colors[grid.colorIndex]));
                ChallengeGridView.setLinePaint(grid,new Paint(Paint.ANTI_ALIAS_FLAG));
                ChallengeGridView.getLinePaint(grid).setColor(Color.parseColor(grid.colors[grid.colorIndex]));
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                grid.finishSelection();
                break;
            case MotionEvent.ACTION_MOVE:
                grid.selectAt(e.getX(),e.getY());
                break;
        }
        // Returning true for every action consumes the gesture, so the view keeps receiving move
        // and up events after the press.
        return true;
    }
}
