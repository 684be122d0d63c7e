// Stands in for the support library's fragment transaction: a(id, fragment) replaces, a() commits.
package b.m.a;

import android.app.FragmentTransaction;

public class D {

    public final FragmentTransaction transaction;

    public D(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public D a(int containerId, i_2 fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
