// Stands in for the store's app-update manager: a is the store service, b the app's context.
package c.c.b.d.a.a;

import android.content.Context;

public class c_2 implements b_2 {

    public final e_2 a;
    public final Context b;

    public c_2(e_2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
