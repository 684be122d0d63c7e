// Stands in for the support library's compat activity: an activity whose o() gives its fragment manager.
package b.b.a;

import android.app.Activity;

import b.m.a.r;

public class m extends Activity {

    public r o() {
        return new r(getFragmentManager());
    }
}
