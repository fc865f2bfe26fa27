// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
// The ad network's options are taken and not used here.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {

    public static class Builder {
        public Builder setIsPaid(boolean isPaid) { return this; }
        public Builder setTitleBarTheme(int titleBarTheme) { return this; }
        public Builder setAllowShowNotify(boolean allowShowNotify) { return this; }
        public Builder setAllowShowPageWhenScreenLock(boolean allow) { return this; }
        public Builder setDirectDownloadNetworkType(int... networkTypes) { return this; }
        public Builder setIsUseTextureView(boolean isUseTextureView) { return this; }
        public Builder setNeedClearTaskReset(String... activities) { return this; }
        public Builder setKeywords(String keywords) { return this; }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
