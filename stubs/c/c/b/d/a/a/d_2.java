// Stands in for the store's pending update-info answer: a(listener) hands the info to the listener.
package c.c.b.d.a.a;

public class d_2 {

    public final a_2 info;

    public d_2(a_2 info) {
        this.info = info;
    }

    public d_2 a(f_2 listener) {
        listener.a(info);
        return this;
    }
}
