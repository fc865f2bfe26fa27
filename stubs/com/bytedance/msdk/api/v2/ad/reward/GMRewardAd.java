// Stand-in for the ad mediation SDK com.bytedance.msdk, an ad service: only the members this app calls.
// No ad is fetched or played: a load succeeds once the SDK is initialized, and a show plays it through at once.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMRewardAd {

    private boolean mReady;
    private AdError mLoadError;
    private GMRewardedAdListener mListener;

    /**
     * Ignores both arguments, which the real ad uses to load for that unit.
     */
    public GMRewardAd(Activity activity, String adUnitId) {
    }

    /**
     * Answers before returning and ignores orientation; the real load completes later.
     */
    public void loadAd(int orientation, GMRewardedAdLoadCallback callback) {
        if (GMMediationAdSdk.getConfig() == null) {
            mLoadError = new AdError(-1, "SDK not initialized");
            callback.onRewardVideoLoadFail(mLoadError);
            return;
        }
        mReady = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return mReady;
    }

    /** The error of the last load, or null when it loaded. */
    public AdError getLoadError() {
        return mLoadError;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        mReady = false;
        mListener.onRewardedAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(new RewardItem());
        mListener.onRewardedAdClosed();
    }
}
