// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
