// Stands in for the realtime database's query: a place (a store and a path) that value listeners watch.
package c.c.e.e;

import c.c.e.e.d.p;
import c.c.e.e.d.r;

public class n {

    public final r a;
    public final p b;

    public n(r a, p b) {
        this.a = a;
        this.b = b;
    }

    /** Calls the listener with the value here now and again on each change here or below. */
    public q a(q listener) {
        a.listen(b, listener);
        return listener;
    }
}
