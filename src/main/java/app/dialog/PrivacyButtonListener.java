/*
 * Privacy-button handler. It opens the privacy page only when PolicyDialogs.isOnline reports a
 * connection; otherwise it shows a short toast and opens nothing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class PrivacyButtonListener implements View.OnClickListener {
    public final Context context;

    public PrivacyButtonListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (PolicyDialogs.isOnline(context)) {
            PolicyDialogs.showPrivacyPolicy(context);
        } else {
            Toast.makeText(context, "Please check your internet", Toast.LENGTH_SHORT).show();
        }
    }
}
