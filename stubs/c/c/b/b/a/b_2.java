// Stands in for the ads SDK's ad listener: a() is called when the ad is closed.
package c.c.b.b.a;

public abstract class b_2 {

    public void a() {
    }
}
