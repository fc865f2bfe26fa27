// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
// Keeps the app name; the other settings are taken and not used here.
package com.bytedance.msdk.api.v2;

import java.util.Map;

import org.json.JSONObject;

public class GMAdConfig {

    private final String mAppName;

    private GMAdConfig(String appName) {
        mAppName = appName;
    }

    public String getAppName() {
        return mAppName;
    }

    public static class Builder {
        private String mAppName;

        public Builder setAppName(String appName) {
            mAppName = appName;
            return this;
        }

        public Builder setAppId(String appId) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String publisherDid) { return this; }
        public Builder setOpenAdnTest(boolean openAdnTest) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) { return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setGdtOption(GMGdtOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) { return this; }
        public Builder setLocalExtra(Map<String, Object> localExtra) { return this; }
        public Builder setCustomLocalConfig(JSONObject customLocalConfig) { return this; }

        public GMAdConfig build() {
            return new GMAdConfig(mAppName);
        }
    }
}
