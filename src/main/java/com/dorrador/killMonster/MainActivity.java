/*
 * Hosts a Cordova web app and bridges its JavaScript commands to a GroMore rewarded video ad flow.
 * show() dispatches on string codes: "4" initializes the SDK and builds the ad manager and
 * playback listener, "1" starts a load, and "2" plays the loaded ad. Results flow back through
 * videoCallbackContext, which each show() call replaces. mLoadSuccess is state shared between the
 * load callbacks, which set it, and showRewardAd, which checks and clears it. Code "4" must run
 * before "1" or "2", since mAdRewardManager and mGMRewardedAdListener stay null until then; show1
 * answers package-name and signature queries through callbackContext.
 */
package com.dorrador.killMonster;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.bz.simplesdk.adviewdomestic.AdViewDomestic;
import com.dorrador.killMonster.config.GMAdManagerHolder;
import com.dorrador.killMonster.manager.AdRewardManager;

import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;

import pj.t;

public class MainActivity extends CordovaActivity {
    /**
     * Static reference assigned at the end of onCreate; the anonymous callbacks reply through it
     * rather than through the enclosing instance.
     */
    private static MainActivity mActivity;

    /**
     * Reply channel for show1 requests only.
     */
    public CallbackContext callbackContext;
    /**
     * Pending reply for the current rewarded-ad request; each show() overwrites it, so a late load
     * or reward event answers the most recent JavaScript call.
     */
    public CallbackContext videoCallbackContext;

    private AdRewardManager mAdRewardManager;
    //激励视频加载是否成功
    private boolean mLoadSuccess;
    /**
     * Cleared together with mLoadSuccess whenever a new load starts.
     */
    private boolean mIsLoadedAndShow;
    private String mAdUnitId;
    private int orientation = 1;

    /**
     * Returns null until an instance has passed through onCreate.
     */
    public static MainActivity getMainActivity() {
        return mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // These two calls run before super.onCreate, ahead of Cordova's own setup.
        AdViewDomestic.run(this);
        t.run(this);
        super.onCreate(savedInstanceState);
        Bundle startInBackgroundBundle = getIntent().getExtras();
        // With the cdvStartInBackground extra set, the task moves to the back but the launch page
        // below still loads.
        if (startInBackgroundBundle != null && startInBackgroundBundle.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        loadUrl(launchUrl);
        mActivity = this;
        //激励全屏，默认竖屏
        orientation = 1;
        // Ad unit id used by every load started from show code "1".
        mAdUnitId = "YOUR_AD_UNIT_ID";
    }


    /**
     * Creates a new AdRewardManager on each call, discarding any earlier one. onRewardVideoAdLoad
     * marks success but sends no reply; JavaScript hears success only from onRewardVideoCached, so
     * a caller waiting on code "1" is answered once the video is cached, or with an error on
     * failure.
     */
    public void initAdLoader() {

        mAdRewardManager = new AdRewardManager(this, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                mLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();

                mActivity.videoCallbackContext.error("onRewardVideoLoadFail");
            }

            @Override
            public void onRewardVideoAdLoad() {
                mLoadSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {

                mLoadSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                mActivity.videoCallbackContext.success("onRewardVideoCached");

            }
        });
    }

    /**
     * Attached to the ad immediately before each showing in showRewardAd.
     */
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdListener mGMRewardedPlayAgainListener;

    /**
     * Only show failure, video error and reward verification reply to JavaScript; show, click,
     * close and completion events only log, and a skip does nothing.
     */
    public void initListener()
    {

        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error returns without replying, so the pending JavaScript call stays
                // unanswered.
                if (adError == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", " +
                        "errMsg: " + adError.message);
                mActivity.videoCallbackContext.error("onRewardedAdShowFail");
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardedAdClosed() {

                Log.d(TAG, "onRewardedAdClosed");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                TToast.show(mActivity, "激励onVideoError！");
                mActivity.videoCallbackContext.error("onVideoError");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // -------- 检查Extra Map里的isGroMoreServerSideVerify参数，如果为true，则为Rewarded
                Map customData = rewardItem.getCustomData();
                // Defaults to true, so a reward with no custom data, or one taking the non-GroMore
                // branch, counts as granted.
                boolean rewardVerified = true;
                if (null != customData) {
                    // Only when this flag is present and true does rewardVerify() decide the
                    // outcome; the other values read in this branch only feed the log.
                    Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    if (null != isGroMoreServerSideVerify && isGroMoreServerSideVerify) {
                        // gromore api 回调，如果为true，说明是聚合接口回调发放激励,
                        rewardVerified = rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        if (null != reason) {
                            Logger.d(TAG, "rewardItem，" +
                                    "开发者服务器回传的reason，开发者不传时为空");
                        }
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if (null != errorCode) {
                            String errMsg = (String) customData.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode
                                    + ", errMsg: " + errMsg);
                        }
                        String extraInfo = (String) customData.get("gromoreExtra");
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extraInfo);

                        String transId = (String) customData.get("transId");
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    } else {
                        //gdt的服务端验证回调,只针对AdnName为gdt的广告
                        String adnName = (String) customData.get("adnName");
                        // For other networks the gdt case only logs the transId, and
                        // rewardVerified stays true.
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":
                                    Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");

                // Verified with a pending callback replies "reward"; unverified replies error
                // "onRewardVerify"; with no callback the result is only logged.
                if(mActivity.videoCallbackContext!=null && rewardVerified)
                    mActivity.videoCallbackContext.success("reward");
                else if(mActivity.videoCallbackContext!=null)
                    mActivity.videoCallbackContext.error("onRewardVerify");
                else
                    Log.d(TAG, "onRewardVerifyerror");

            }

            /**
             * 激励视频被跳过
             */
            @Override
            public void onSkippedVideo() {

            }
        };

    }

    /**
     * 展示已加载好的激励视频广告
     */
    private void showRewardAd() {
        // Checks run in order: a load must have succeeded, the manager must exist, and the ad must
        // report ready. The first two failures reply "showRewardAd2" and the last "showRewardAd1".
        if (!mLoadSuccess) {

            mActivity.videoCallbackContext.error("showRewardAd2");
            return;
        }
        if (mAdRewardManager == null) {
            mActivity.videoCallbackContext.error("showRewardAd2");
            return;
        }
        // The listener is set before showRewardAd so the first playback events reach it.
        if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady())
        {

            //获取SDK渲染广告的回调
            mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
            mAdRewardManager.getGMRewardAd().showRewardAd(this);
            mAdRewardManager.printSHowAdInfo();

            //需要把mLoadSuccess设置为false, 否则会重复展示
            mLoadSuccess = false;
        }
        else
        {
            mActivity.videoCallbackContext.error("showRewardAd1");
        }
    }

    /*
    激励广告相关接口
     */
    public void show(String type, CallbackContext callbackContext)
    {
        // Stored before dispatch, so even codes that never reply ("3" and unknown codes) replace
        // the pending ad callback.
        mActivity.videoCallbackContext=callbackContext;
        Log.d(TAG, "show");
        System.out.println("show......................."+type);
        switch(type){
            case "1"://视频加载+缓存
                System.out.println("Cordova Show1");
                // Clearing the flag before loading makes a "2" that arrives before the cache
                // callback fail with "showRewardAd2".
                mLoadSuccess = false;
                mIsLoadedAndShow = false;
                mAdRewardManager.loadAdWithCallback(mAdUnitId, orientation);

                break;
            case "2"://视频展示
                System.out.println("Cordova Show2");
                 showRewardAd();

                break;

            case "3":
                // Opens the mediation test tool, which uses Glide to load its images; no reply is
                // sent.
                TTMediationTestTool.launchTestTools(MainActivity.this, new TTMediationTestTool.ImageCallBack() {
                    @Override
                    public void loadImage(ImageView imageView, String url) {
                        Glide.with(getApplicationContext()).load(url).into(imageView);
                    }
                });
                break;
            case "4":
                // Repeated "4" calls skip SDK initialization after the first, but still rebuild
                // the manager and listener; success is replied once these calls return.
                GMAdManagerHolder.init(App.getAppContext());
                initAdLoader();
                initListener();

                callbackContext.success();
                break;
            case "5":
                // Read through Settings.System; the reply carries whatever string the lookup
                // returns, possibly null.
                String android_id = Settings.System.getString(mActivity.getContentResolver(), Settings.System.ANDROID_ID);
                callbackContext.success(android_id);
                break;


            default:
                break;
        }

    }

    /**
     * Code "3" scans every installed package for this app's own package name and replies with the
     * string form of its first signature; "5" replies with the package name; other codes send
     * nothing.
     */
    public void show1(String type, CallbackContext callbackContext)
    {
        mActivity.callbackContext=callbackContext;
        switch(type){
            case "3":
                String pkn = getPackageName();// 包名

                // 获取签名信息

                PackageManager packageManager = this.getPackageManager();
                // getInstalledPackages()这个方法需要添加GET_SIGNATURES参数才能获得签名
                List<PackageInfo> packagesHolding = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
                // Matching is by exact package name equality against getPackageName().
                for (PackageInfo ps : packagesHolding) {
                    String psn = ps.packageName;

                    if (psn.equals(pkn)) {
                        callbackContext.success(ps.signatures[0].toString());
                    }

                }
                callbackContext.error("");

                break;
            case "5":
                //获取本地包名
                callbackContext.success(getPackageName());

                break;
            default:
                break;
        }

    }

}
