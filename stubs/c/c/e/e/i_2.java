// Stands in for the realtime database: one in-process store per process, kept in memory.
package c.c.e.e;

import c.c.e.e.d.p;
import c.c.e.e.d.r;

public class i_2 {

    public static i_2 instance;

    /** The store behind every reference of this database. */
    public r c_4;

    public static synchronized i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** Sets up the store on first use. */
    public synchronized r a() {
        if (c_4 == null) {
            c_4 = new r();
        }
        return c_4;
    }

    /** A reference to the given path (segments split on '/'). */
    public f_2 a(String path) {
        return new f_2(a(), p.a.child(path));
    }
}
