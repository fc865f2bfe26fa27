// Stand-in for an outside SDK that MainActivity runs at start (not to be had here): it does nothing.
package pj;

import android.app.Activity;

public class t {

    public static void run(Activity activity) {
    }
}
