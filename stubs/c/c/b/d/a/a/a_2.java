// Stands in for the store's update info: a is the version the store offers, b the installed one.
package c.c.b.d.a.a;

public class a_2 {

    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
