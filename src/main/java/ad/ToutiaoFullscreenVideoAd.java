/*
 * Loads a full-screen video ad through TTAdSdk and plays it on an activity supplied at show time.
 * loadAD requests a vertical ad sized to the screen in dp. When the ad arrives, it is stored, its
 * interaction callbacks are wired to the inherited listener, and onADLoaded is reported. showAD
 * plays the stored ad on the activity passed in, which may differ from the weakly held one used
 * for loading. The variant of the cached callback that carries the ad reports onVideoCached.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;
import com.zh.pocket.error.ADError;

public class ToutiaoFullscreenVideoAd extends BaseFullScreenAd {
    private TTFullScreenVideoAd fullScreenVideoAd;

    public ToutiaoFullscreenVideoAd(Activity activity, String codeId) {
        super(activity, codeId);
    }


    /**
     * load ad
     */
    @Override
    public void loadAD() {
        // Delegates with immediately set to false, a flag the other overload does not read.
        loadAD(false);
    }

    /**
     * load ad
     */
    @Override
    public void loadAD(Boolean immediately) {
        // Returns without reporting anything when the held activity has been collected.
        if (activityRef.get() == null) return;
        // 全屏视频广告加载
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(DisplayUtil.getScreenWidthDp(), DisplayUtil.getScreenHeightDp())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onFailed(new ADError(code, msg));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored and its listener is set before onADLoaded fires, so a caller
                // can call showAD from inside that callback.
                fullScreenVideoAd = ad;
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onADShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) listener.onADClicked();
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) listener.onADClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) listener.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) listener.onSkippedVideo();
                    }
                });
                if (listener != null) listener.onADLoaded();
            }

            // Left empty: only the variant that carries the ad reports onVideoCached.
            @Override
            public void onFullScreenVideoCached() {
            }

            /**
             * 视频缓存到本地的回调
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (listener != null) listener.onVideoCached();
            }
        });
    }

    /**
     * show ad
     */
    @Override
    public void showAD(Activity activity) {
        // Does nothing before a load succeeds; nothing here clears the stored ad, so later calls
        // reuse it.
        if (fullScreenVideoAd != null) fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void destroy() {

    }
}
