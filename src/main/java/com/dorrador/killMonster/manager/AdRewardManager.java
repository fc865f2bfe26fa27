/*
 * Holds one rewarded ad at a time: loadAdWithCallback builds a fresh GMRewardAd for the given unit
 * and starts its load, and the load's results go to the callback given at construction. The print
 * methods then log that ad's state.
 */
package com.dorrador.killMonster.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.dorrador.killMonster.AppConst;

/**
 * 激励视频的加载与展示信息
 */
public class AdRewardManager {

    private final Activity mActivity;
    private final GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback rewardedAdLoadCallback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = rewardedAdLoadCallback;
    }

    /**
     * Null until the first loadAdWithCallback; the print methods read this ad too, so they must
     * follow a load.
     */
    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Replaces any earlier ad, so later calls see only the latest load.
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        mGMRewardAd.loadAd(orientation, mGMRewardedAdLoadCallback);
    }

    public void printLoadAdInfo() {
        Log.d(AppConst.TAG, "reward ad loaded, ready: " + mGMRewardAd.isReady());
    }

    public void printLoadFailAdnInfo() {
        AdError adError = mGMRewardAd.getLoadError();
        if (adError != null) {
            Log.d(AppConst.TAG, "reward ad load fail: " + adError.code + ", " + adError.message);
        }
    }

    public void printSHowAdInfo() {
        Log.d(AppConst.TAG, "reward ad shown, ready: " + mGMRewardAd.isReady());
    }
}
