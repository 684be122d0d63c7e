package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate us row of the settings dialog: opens the store page and closes the dialog. With no store
 * app to answer, nothing happens.
 */
public final class SettingRateListener implements View.OnClickListener {
    public final Context context;

    public SettingRateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A device with no store app makes startActivity throw ActivityNotFoundException, which
        // lands in the catch, so no flag is written.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
            // Same key that ChallengeScreen.refresh and refreshBoard wait on to fall back to 0.
            Dialogs.prefs.putInt(context, "dismiss_me", 1);
        } catch (Exception e) {
            System.out.println();
        }
    }
}
