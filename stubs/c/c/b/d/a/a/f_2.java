// Stands in for the store's update-info listener.
package c.c.b.d.a.a;

public interface f_2 {

    void a(a_2 info);
}
