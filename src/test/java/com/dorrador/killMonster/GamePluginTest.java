/*
 * Starts MainActivity before each test, takes its GamePlugin and calls execute as the bridge
 * would, keeping the first result sent. Show codes used: 4 initializes the ad SDK, 1 loads a
 * rewarded video, 2 shows it, 3 hands the mediation test tool its loader, 5 gives the device id;
 * show1 5 and 3 give package name and signature.
 */
package com.dorrador.killMonster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.mtesttools.api.TTMediationTestTool;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

/** Calls the plugin of the started MainActivity as the WebView's bridge does. */
@RunWith(RobolectricTestRunner.class)
public class GamePluginTest {

    private MainActivity activity;
    private CordovaPlugin plugin;

    @Before
    public void startActivity() {
        activity = Robolectric.setupActivity(MainActivity.class);
        SystemWebView webView = activity.findViewById(100);
        plugin = webView.getCordovaWebView().getPluginManager().getPlugin("GamePlugin");
    }

    /** Keeps the first result that reaches the callback, as the bridge takes only that one. */
    private static CallbackContext firstResultInto(final PluginResult[] result) {
        // Overriding sendPluginResult means the null web view is never used; a result arriving
        // after execute returns, or none at all, leaves result[0] null.
        return new CallbackContext("GamePlugin1", null) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                if (result[0] == null) {
                    result[0] = pluginResult;
                }
            }
        };
    }

    private PluginResult call(String action, String type) throws JSONException {
        PluginResult[] result = new PluginResult[1];
        // The String overload parses the raw text into a JSONArray, so type 1 arrives as ["1"] and
        // getString(0) gives "1".
        assertTrue(plugin.execute(action, "[\"" + type + "\"]", firstResultInto(result)));
        return result[0];
    }

    private static void assertResult(PluginResult.Status status, String message, PluginResult result) {
        // getStatus gives an int, so the expected status is compared by its ordinal.
        assertEquals(status.ordinal(), result.getStatus());
        assertEquals(message, result.getStrMessage());
    }

    @Test
    public void initializesTheAdSdk() throws JSONException {
        // Show 4 comes first in the ad tests, since GMRewardAd here fails every load until the SDK
        // holds a config.
        assertEquals(PluginResult.Status.OK.ordinal(), call("show", "4").getStatus());
        assertEquals("一击入魂", GMMediationAdSdk.getConfig().getAppName());
    }

    @Test
    public void loadsARewardedVideoAndShowsItOnce() throws JSONException {
        call("show", "4");
        assertResult(PluginResult.Status.OK, "onRewardVideoCached", call("show", "1"));
        assertResult(PluginResult.Status.OK, "reward", call("show", "2"));
        // The first show spends the ad (GMRewardAd here clears its ready flag), so a second show
        // without a new load reports ERROR.
        assertResult(PluginResult.Status.ERROR, "showRewardAd2", call("show", "2"));
    }

    @Test
    public void withholdsARewardThatTheServerRefuses() throws Exception {
        call("show", "4");
        // The listener is private, so reflection fetches it to deliver a reward verdict without
        // playing an ad.
        Field listener = MainActivity.class.getDeclaredField("mGMRewardedAdListener");
        listener.setAccessible(true);
        PluginResult[] result = new PluginResult[1];
        // Set first so the listener's answer lands in result.
        activity.videoCallbackContext = firstResultInto(result);

        ((GMRewardedAdListener) listener.get(activity)).onRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return false;
            }

            @Override
            public Map<String, Object> getCustomData() {
                // With server-side verify flagged and rewardVerify false, the reward must be
                // refused.
                return Collections.<String, Object>singletonMap("isGroMoreServerSideVerify", true);
            }
        });
        assertResult(PluginResult.Status.ERROR, "onRewardVerify", result[0]);
    }

    @Test
    public void showsNothingWhenNothingIsLoaded() throws JSONException {
        // With no show 1 beforehand no ad exists, so show 2 fails like a spent ad.
        assertResult(PluginResult.Status.ERROR, "showRewardAd2", call("show", "2"));
    }

    @Test
    public void testToolsLoadImagesWithGlide() throws JSONException {
        call("show", "3");
        ImageView imageView = new ImageView(activity);
        TTMediationTestTool.getImageCallBack().loadImage(imageView, "file:///android_asset/www/icon.png");
        // Glide stores its request in the view's tag, so a Request there proves the loader used
        // Glide.
        assertTrue(imageView.getTag() instanceof Request);
    }

    @Test
    public void givesTheDeviceId() throws JSONException {
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, "5f3a9c0e12ab");
        assertResult(PluginResult.Status.OK, "5f3a9c0e12ab", call("show", "5"));
    }

    @Test
    public void givesThePackageNameAndItsSignature() throws JSONException {
        Signature signature = new Signature("308201a2");
        // The shadow's mutable PackageInfo makes the app's signature lookup find exactly this
        // signature.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[] {signature};

        assertResult(PluginResult.Status.OK, "com.dorrador.killMonster", call("show1", "5"));
        assertResult(PluginResult.Status.OK, signature.toString(), call("show1", "3"));
    }

    @Test
    public void refusesAnUnknownAction() throws JSONException {
        assertFalse(plugin.execute("hide", "[\"1\"]", new CallbackContext("GamePlugin1", null)));
    }
}
