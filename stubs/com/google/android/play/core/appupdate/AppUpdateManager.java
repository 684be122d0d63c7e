// Stands in for the store's app-update manager; no store here, so it offers the installed version
// (no update) unless a test's own call sets offered.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    /** The version the store offers; 0: the installed one. Only a test sets it. */
    public static int offered;

    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Asks for the update info of the app's package. */
    @SuppressWarnings("deprecation")
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        // Complete before it returns, while Play Core's task waits on the store.
        return new Task<>(new AppUpdateInfo(offered == 0 ? installed : offered, installed));
    }
}
