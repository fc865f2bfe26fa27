// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
package com.bytedance.msdk.api.v2;

public interface GMPrivacyConfig {

    String getMacAddress();

    boolean isCanUsePhoneState();

    GMAdConstant.ADULT_STATE getAgeGroup();
}
