// Stands in for the realtime database's reference: a path in the store that can be written.
package c.c.e.e;

import c.c.e.e.d.p;
import c.c.e.e.d.r;

public class f_2 extends n {

    public f_2(r a, p b) {
        super(a, b);
    }

    public f_2 a(String child) {
        return new f_2(a, b.child(child));
    }

    /** The last key of the path, null at the root. */
    public String a() {
        return b.key();
    }

    /** Stores the value here (null removes it); objects are kept as maps of their public fields. */
    public void a(Object value) {
        a.set(b, value);
    }
}
