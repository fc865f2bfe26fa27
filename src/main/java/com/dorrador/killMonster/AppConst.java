/*
 * Holds shared string constants that serve as logging tags for the mediation code.
 */
package com.dorrador.killMonster;

public class AppConst {

    public static final String TAG = "TTMediationSDK";
    public static final String TAG_PRE = "TMediationSDK_DEMO_";

}
