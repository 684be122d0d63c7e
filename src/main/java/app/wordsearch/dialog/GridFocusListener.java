package app.wordsearch.dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

import java.util.List;

/**
 * OnFocusChangeListener for the character cells of a WordsearchGridView
 */
public class GridFocusListener implements View.OnFocusChangeListener{

    /**
     * The grid whose selection state and theme preference decide how a focused cell is colored.
     */
    public final WordsearchGridView gridView;

    /**
     * Construct a GridFocusListener with a WordsearchGridView
     * @param _gV WordsearchGridView to listen on
     */
    public GridFocusListener(WordsearchGridView _gV) {
        gridView = _gV;
    }

    /**
     * Called when a view receives or loses focus.
     * While a selection is running, a character that receives focus extends the selection to its
     * center, and characters already in the selection keep their color. Otherwise the text color
     * of the character is set from the theme and the focus state.
     *
     * @param v The view whose focus changed
     * @param hasFocus If the view has focus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When focus lands on a cell during a selection, the selection extends to that cell's
        // center, the same as a touch move would.
        if(hasFocus && WordsearchGridView.isSelecting(gridView)) {
            final Rect rect = WordsearchGridView.getViewBounds(gridView, v);
            gridView.handleMove(rect.centerX(), rect.centerY());
        }

        // This runs after handleMove, so it sees the selection list as it is after that call. If
        // the list is null, or the cell is already in it, the method returns so the cell keeps its
        // selection color.
        if(WordsearchGridView.isSelecting(gridView)) {
            List<View> grid1 = WordsearchGridView.getSelectedViews(gridView);
            if (grid1 == null)
                return;
            for (View c : grid1) {
                if (c.equals(v)) return;
            }
        }
        // Themes 0, 1 and 3 share one scheme: black when unfocused and the fixed int color when
        // focused. Any other theme value gets white text, with the parsed hex color on focus.
        if(gridView.preferences.getInt(gridView.getContext(),
                "my_theme") == 0) {
            if(hasFocus){
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(-12627531);
            }else {
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
            }
        }else if(gridView.preferences.getInt(gridView.getContext(),
                "my_theme") == 1){
            if(hasFocus){
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(-12627531);
            }else {
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
            }
        }
         else if(gridView.preferences.getInt(gridView.getContext(),
                "my_theme") == 3){
            if(hasFocus){
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(-12627531);
            }else {
                ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
            }
        } else {
            ((TextView) v.findViewById(R.id.lbl_char)).setTextColor(!hasFocus ? Color.WHITE : Color.parseColor("#3f51b5"));
        }
    }
}
