/*
 * When a grid cell gains or loses focus, this listener recolours its letter. If a selection is
 * active, gaining focus also drags the selection to the cell's centre. Cells already in the
 * selection keep their colour.
 */
package app.wordsearch.grid;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Models.MyTableView;
import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.List;

/**
 * Intercepts focus change events on cell view.
 * 
 * Updates text color.
 */
public class GridFocusListener implements View.OnFocusChangeListener {
	public final MyTableView table;

	public GridFocusListener(MyTableView table) {
		this.table = table;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus that arrives during a selection extends it to the cell's centre, the same way a
		// touch drag does.
		if (hasFocus && MyTableView.isSelecting(table)) {
			Rect rect = MyTableView.getCellRect(table, v);
		table.dragTo(rect.centerX(), rect.centerY());
		}

		// Don't change if it is to be highlighted
		if (MyTableView.isSelecting(table)) {
			List<View> soFar = MyTableView.getSelectedCells(table);
			// A null list of selected cells ends the handler without recolouring anything.
			if (soFar == null) {
				return;
			}
			for (View sv : soFar) {
				if (sv.equals(v)) {
					return;
				}
			}
		}

		TextView textView = (TextView) v.findViewById(R.id.lbl_char);
		// A focused cell gets the fixed ARGB colour 0xff3f51b5; an unfocused one returns to the
		// table's text colour.
		textView.setTextColor(hasFocus ? 0xff3f51b5 : MyTableView.getTextColor(table));
	}
}
