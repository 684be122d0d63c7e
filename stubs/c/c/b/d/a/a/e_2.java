// Stands in for the store's update service; no store here, so it offers the installed version
// (no update) unless a test's own call sets offered.
package c.c.b.d.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class e_2 {

    /** The version the store offers; 0: the installed one. Only a test sets it. */
    public static int offered;

    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    /** Asks for the update info of the package. */
    @SuppressWarnings("deprecation")
    public d_2 a(String packageName) {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        return new d_2(new a_2(offered == 0 ? installed : offered, installed));
    }
}
