// Stands in for the realtime database's child key: one segment of a path.
package c.c.e.e.f;

public class c_2 {

    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    public static c_2 a(String key) {
        return new c_2(key);
    }
}
