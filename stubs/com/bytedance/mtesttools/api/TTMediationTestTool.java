// Stand-in for the ad SDK's mediation test screen (not to be had here): it opens no screen,
// and keeps the image loader it is handed, through which the real screen loads its icons.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public class TTMediationTestTool {

    private static ImageCallBack sImageCallBack;

    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }

    public static void launchTestTools(Context context, ImageCallBack imageCallBack) {
        sImageCallBack = imageCallBack;
    }

    public static ImageCallBack getImageCallBack() {
        return sImageCallBack;
    }
}
