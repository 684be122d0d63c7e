// Stands in for the support library's big-picture notification style (applied by k.a()).
package b.i.a;

import android.graphics.Bitmap;

public class i_2 {
    /** Big content title. */
    public CharSequence b;
    /** Summary text, shown when d is set. */
    public CharSequence c;
    public boolean d;
    /** The picture. */
    public Bitmap e;
}
