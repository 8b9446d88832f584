/*
 * Wraps a ByteDance full-screen video ad behind the interstitial base class, so callers drive it
 * through the same load and showAD calls as GdtInterstitialAd. load requests a preloaded vertical
 * ad sized to the screen. When the ad arrives, load stores it, attaches an interaction listener
 * that forwards show, bar-click and close events, and then reports onADLoaded. showAD plays the
 * stored ad on the held activity.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zh.pocket.error.ADError;

/**
 * 穿山甲 全屏视频广告
 */
public class TtFullScreenVideoAd extends BaseInterstitialAd {

    /**
     * Set only in the load-success callback; while it is null, showAD does nothing.
     */
    private TTFullScreenVideoAd ttAd;

    public TtFullScreenVideoAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    @Override
    public void showAD() {
        if (ttAd == null) {
            return;
        }
        // A stored ad is still not shown if the activity has been collected since loading.
        if (activityRef.get() == null) {
            return;
        }
        //在获取到广告后展示
        ttAd.showFullScreenVideoAd(activityRef.get());
    }


    /**
     * The mute flag is accepted but never applied to the request.
     */
    @Override
    public void load(Boolean mute) {
        if (activityRef.get() == null) {
            return;
        }
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(activityRef.get());
        // The accepted express view size is the full screen width and height, with vertical
        // orientation and preload type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告位id
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors pass the SDK's own code and message to the listener.
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFailed(new ADError(code, msg));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored and its interaction listener attached before onADLoaded fires,
                // so a listener that calls showAD from onADLoaded finds the ad ready.
                ttAd = ad;
                ttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    // The SDK's show event is reported as exposure; this class never emits
                    // onADShow.
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onADExposure();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onADClosed();
                        }
                    }

                    // Completion and skip events are not forwarded to the listener.
                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                if (listener != null) {
                    listener.onADLoaded();
                }

            }

            // Cache callbacks are ignored, so onADLoaded, sent on load, is the only readiness
            // signal.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Defaults the mute flag to FALSE.
     */
    @Override
    public void load() {
        load(Boolean.FALSE);
    }

    @Override
    public void close() {

    }

    /**
     * Does nothing, and ttAd is not cleared, so showAD can still reach the stored ad afterwards.
     */
    @Override
    public void destroy() {

    }

}
