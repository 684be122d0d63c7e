// Stands in for the store's update info: the version the store offers against the installed one.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    public final int availableVersionCode;
    public final int installedVersionCode;

    public AppUpdateInfo(int availableVersionCode, int installedVersionCode) {
        this.availableVersionCode = availableVersionCode;
        this.installedVersionCode = installedVersionCode;
    }

    public int updateAvailability() {
        // Worked out here from the two codes alone; in Play Core the store reports it.
        return availableVersionCode > installedVersionCode
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }
}
