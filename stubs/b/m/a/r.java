// Stands in for the support library's fragment manager: a() begins a transaction.
package b.m.a;

import android.app.FragmentManager;

public class r {

    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public D a() {
        return new D(manager.beginTransaction());
    }
}
