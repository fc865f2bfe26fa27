// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {

    private static GMAdConfig sConfig;

    /**
     * Only stores the config; the real SDK also starts its ad networks.
     */
    public static void initialize(Context context, GMAdConfig config) {
        sConfig = config;
    }

    /** The config the SDK was initialized with, or null before that. */
    public static GMAdConfig getConfig() {
        return sConfig;
    }
}
