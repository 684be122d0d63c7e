/*
 * Closes the TopicGameTypeFragment retry dialog from its close icon, leaving topics_table progress
 * and preferences unchanged.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.view.View;

public class TopicCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public TopicCancelClickListener(TopicGameTypeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
