/*
 * Recolours a grid cell's letter when the cell gains or loses focus, and while the grid is
 * selecting, extends the selection to a cell that gains focus. Cells already in the grid's touched
 * list are skipped, so only cells outside the current selection are repainted.
 */
package app.game.challenge;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;
import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.List;

public class CellFocusListener implements View.OnFocusChangeListener {

    public final ChallengeGridView grid;

    public CellFocusListener(ChallengeGridView grid) {
        this.grid = grid;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // The selection is extended at the centre of the cell's rectangle from getViewRect, so the
        // grid hit-tests the cell itself rather than one of its edges.
        if (hasFocus && ChallengeGridView.isSelecting(grid)) {
            Rect rect = ChallengeGridView.getViewRect(grid,v);
            grid.selectAt(rect.centerX(),rect.centerY());
        }
        if(ChallengeGridView.isSelecting(grid)){
            List<View> touchedView = ChallengeGridView.getTouchedViews(grid);
            // While selecting with no touched list yet, the method returns and nothing is
            // recoloured.
            if(touchedView==null){
                return;
            }
            for(View view:touchedView){
                if(view.equals(v)){
                    return;
                }
            }        }
        // Unfocused letters go white for any my_theme other than 0, 1 or 3 and black for those
        // three, e.g. 2 gives white and 3 gives black; a focused letter gets the same fixed colour
        // in every theme.
        if(!(grid.preferences.getInt(grid.getContext(),"my_theme")==0) && !(grid.preferences.getInt(grid.getContext(),"my_theme")==1)  && !(grid.preferences.getInt(grid.getContext(),"my_theme")==3)) {
            if(!hasFocus){
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
            }else {
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(0xFF3F51B5);
            }

        }else {

            if(!hasFocus){
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
            }else {
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(0xFF3F51B5);
            }
        }
    }
}
