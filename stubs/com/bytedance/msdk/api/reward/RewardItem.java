// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
// A reward verified by the stand-in itself carries no server-side data.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {

    /**
     * Always true here; the SDK's own item reports the actual verification outcome.
     */
    public boolean rewardVerify() {
        return true;
    }

    public Map<String, Object> getCustomData() {
        return null;
    }
}
