package app.dialog;

import android.view.View;

// Consumes long clicks so nothing else reacts to them
public final class NoLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long press as handled, so the WebView skips its default
        // handling.
        return true;
    }
}
