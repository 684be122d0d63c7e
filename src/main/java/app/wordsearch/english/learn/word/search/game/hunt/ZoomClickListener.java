/*
 * A subclass that adds nothing: it passes all five arguments to ZoomBackClickListener, so a click
 * runs the same shrink-and-dismiss animation under a separate listener type.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;

/**
 * The same zoom back as the close button, for the view around the panel.
 */
public class ZoomClickListener extends ZoomBackClickListener {

    public ZoomClickListener(MainActivity activity, RelativeLayout lay, Rect startBounds, float startScale, Dialog dialog) {
        super(activity, lay, startBounds, startScale, dialog);
    }
}
