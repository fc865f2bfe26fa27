// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    public enum ADULT_STATE { AGE_ADULT }
}
