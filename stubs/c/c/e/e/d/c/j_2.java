// Stands in for the realtime database's server clock: local time (a) plus the server offset (b).
package c.c.e.e.d.c;

public class j_2 {

    public final Local a = new Local();
    public long b;

    public static class Local {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
