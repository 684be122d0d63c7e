// Stands in for the ads SDK's full-screen ad; this stand-in never loads, so it is never shown.
package c.c.b.b.a;

public class i_2 {

    /** The ad's display; c() shows it. */
    public final Display a = new Display();
    public b_2 listener;

    public static class Display {
        public void c() {
        }
    }

    /** Whether the ad has loaded: never. */
    public boolean a() {
        return false;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }
}
