// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
// The ad network's options are taken and not used here.
package com.bytedance.msdk.api.v2;

public class GMGdtOption {

    public static class Builder {
        public Builder setWxInstalled(boolean wxInstalled) { return this; }
        public Builder setOpensdkVer(String opensdkVer) { return this; }
        public Builder setSupportH265(boolean supportH265) { return this; }
        public Builder setSupportSplashZoomout(boolean supportSplashZoomout) { return this; }

        public GMGdtOption build() {
            return new GMGdtOption();
        }
    }
}
