// Stands in for the realtime database's value listener.
package c.c.e.e;

public interface q {

    void a(a_2 snapshot);
}
