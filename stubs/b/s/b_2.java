// Stands in for the multidex Application: a plain Application, the platform loads all code itself.
package b.s;

import android.app.Application;

public class b_2 extends Application {
}
