// Stands in for the store's app-update manager type.
package c.c.b.d.a.a;

public interface b_2 {
}
