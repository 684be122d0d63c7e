// Stands in for the multidex installer: nothing to install, the platform loads all code itself.
package b.s;

import android.content.Context;

public class a_2 {

    public static void b(Context context) {
    }
}
