/*
 * Builds the GroMore mediation configuration and initializes the SDK at most once per process.
 * init delegates to doInit, whose static sInit flag makes repeated calls, such as each show code
 * "4", do nothing after the first. buildV2Config assembles user segmentation data, a local extra
 * map, Pangle and GDT options, privacy overrides, and a custom local config parsed from the asset
 * androidlocalconfig.json through getJson. getAndroidId supplies the publisher device id.
 */
package com.dorrador.killMonster.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GMAdManagerHolder {

    /**
     * Set only after initialize returns, so if initialize throws, the flag stays false and the
     * next init call tries again.
     */
    private static boolean sInit;

    public static void init(Context context) {
        doInit(context);
    }

    public static void doInit(Context context) {
        System.out.println("doInit0.......................");
        if (!sInit) {
            System.out.println("doInit.......................");
            GMMediationAdSdk.initialize(context, buildV2Config(context));

            System.out.println("doInit.......................1");
            sInit = true;
        }
    }

    public static GMAdConfig buildV2Config(Context context) {
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId("msdk-demo");
        userInfoForSegment.setGender("male");
        userInfoForSegment.setChannel("msdk-channel");
        userInfoForSegment.setSubChannel("msdk-sub-channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");

        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(customInfos);

        // If the asset is missing, getJson returns an empty string, which JSONObject rejects with
        // JSONException; customLocalConfig then stays null and is passed to the builder as null.
        JSONObject customLocalConfig = null;
        try {
            String jsonStr = getJson("androidlocalconfig.json", context);
            customLocalConfig = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Arbitrary key-value pairs handed to the SDK through setLocalExtra.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("1111", "22222");
        localExtra.put("22222", "33333");
        localExtra.put("44444", "5555");

        // Chained builder combining every part above; setPublisherDid receives null if the
        // ANDROID_ID lookup failed.
        return new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("一击入魂")
                .setDebug(true)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setGdtOption(new GMGdtOption.Builder()
                        .setWxInstalled(false)
                        .setOpensdkVer(null)
                        .setSupportH265(false)
                        .setSupportSplashZoomout(false)
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // The privacy overrides report an empty MAC address, allow phone-state access,
                    // and declare the user adult.
                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public GMAdConstant.ADULT_STATE getAgeGroup() {
                        return GMAdConstant.ADULT_STATE.AGE_ADULT;
                    }
                })
                .setLocalExtra(localExtra)
                .setCustomLocalConfig(customLocalConfig)
                .build();
    }

    /**
     * Any exception from the settings lookup is printed and turns into a null return rather than
     * propagating.
     */
    public static String getAndroidId(Context context)
    {
        String androidId = null;
        try {
             androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }
    /**
     * Reads an asset as text, with try-with-resources closing the reader. On IOException, such as
     * a missing file, it returns whatever was read so far, often an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined without separators, so line breaks are dropped; JSON whose
                    // string values do not span lines parses the same.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
