// Stands in for the push-messaging SDK's message: a holds its data (sender under "from").
package c.c.e.l;

import android.os.Bundle;

public class b_2 {

    public final Bundle a;

    public b_2(Bundle a) {
        this.a = a;
    }
}
