// Stand-in for an outside SDK that MainActivity runs at start (not to be had here): it does nothing.
package com.bz.simplesdk.adviewdomestic;

import android.app.Activity;

public class AdViewDomestic {

    public static void run(Activity activity) {
    }
}
