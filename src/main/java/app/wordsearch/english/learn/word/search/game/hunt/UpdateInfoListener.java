/*
 * Success listener for the Play Core app-update query: it shows MainActivity's updateAlertLayout
 * when updateAvailability reports UPDATE_AVAILABLE and hides it for every other state.
 */
package app.wordsearch.english.learn.word.search.game.hunt;

import android.view.View;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Shows the update alert only when the store offers a newer version than the installed one.
 */
public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // GONE, not INVISIBLE, also frees the alert's space, and states such as an update already
        // in progress count as no update.
        activity.updateAlertLayout.setVisibility(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ? View.VISIBLE : View.GONE);
    }
}
