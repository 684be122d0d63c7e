/*
 * Handles every touch on the grid. Each raw touch point is mapped through the inverse of the
 * table's transform into MyTableView.touchPoint. A press resets the last animated cell and picks
 * the next line colour, a move drags the selection, and a release or cancel ends it.
 */
package app.wordsearch.grid;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.Models.MyTableView;
import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.Random;

/**
 * Intercept touch events on the view.
 */
public class GridTouchListener implements View.OnTouchListener {

	public final MyTableView table;

	public GridTouchListener(MyTableView table) {
		this.table = table;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Matrix inverse = new Matrix();
		// Matrix.invert leaves inverse unchanged when the transform cannot be inverted, so the
		// point is then mapped by the identity matrix.
		MyTableView.getTransformMatrix(table).invert(inverse);
		MyTableView.touchPoint = new float[] {event.getRawX(),
				event.getRawY()};
		inverse.mapPoints(MyTableView.touchPoint);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			View sv = table.animatedCell;
			if (sv != null)
			{       TextView textView = (TextView)(sv.findViewById(R.id.lbl_char));
					textView.clearAnimation();
					textView.setTextColor(Color.BLACK);

			}

			Random r = new Random();
			// colorIndex cycles from 0 to 19: an increment from 19 gives 20, which wraps to 0, so
			// colors needs at least 20 entries.
			table.colorIndex++;
			if (table.colorIndex == 20)
				table.colorIndex = 0;
			// Fresh line and highlight paints are built on each press, so only the new selection
			// takes the new colour.
			MyTableView.setLinePaint(table, new Paint(Paint.ANTI_ALIAS_FLAG));
			MyTableView.getLinePaint(table).setColor(Color.parseColor(table.colors[table.colorIndex]));
			MyTableView.setHighlightPaint(table, new Paint(Paint.ANTI_ALIAS_FLAG));
			MyTableView.getHighlightPaint(table).setColor(Color.parseColor(table.colors[table.colorIndex]));
			break;
		case MotionEvent.ACTION_MOVE:
			// Move passes view-local coordinates to dragTo, not the mapped touchPoint.
			table.dragTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_CANCEL: 
		case MotionEvent.ACTION_UP:
			table.endSelection();
			break;
		}
		// Returning true consumes every event, so the view keeps receiving the rest of the
		// gesture.
		return true;
	}
}
