// Stands in for the support library's wakeful broadcast receiver: a plain BroadcastReceiver.
package b.o.a;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
