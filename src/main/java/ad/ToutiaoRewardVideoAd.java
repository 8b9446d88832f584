/*
 * Loads and shows a rewarded video through TTAdSdk. loadAD requests a vertical ad sized to the
 * screen in dp and keeps the result for showAD. It reports onADLoaded when the ad arrives and
 * onVideoCached from either cached callback. showAD attaches an interaction listener, which maps
 * show, click, close, completion, skip, video error and verified reward onto rewardVideoListener.
 * It then plays the ad on the held activity.
 */
package ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.error.ADError;

public class ToutiaoRewardVideoAd extends BaseRewardVideoAd {
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Passes true as isPortrait to the base class.
     */
    public ToutiaoRewardVideoAd(Activity activity, String codeId) {
        super(activity, codeId, true);
    }

    public ToutiaoRewardVideoAd(Activity activity, String codeId, boolean isPortrait) {
        super(activity, codeId, isPortrait);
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
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(DisplayUtil.getScreenWidthDp(), DisplayUtil.getScreenHeightDp())
                .setUserID("pocket")
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (rewardVideoListener != null)
                    rewardVideoListener.onFailed(new ADError(code, msg));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored so showAD can play it, and replaced by each later successful load.
                rewardVideoAd = ad;
                if (rewardVideoListener != null) rewardVideoListener.onADLoaded();
            }

            @Override
            public void onRewardVideoCached() {
                // Both cached variants report onVideoCached, so whichever one the SDK calls is
                // forwarded.
                if (rewardVideoListener != null) rewardVideoListener.onVideoCached();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (rewardVideoListener != null) rewardVideoListener.onVideoCached();
            }
        });
    }

    /**
     * show ad
     */
    @Override
    public void showAD() {
        // Nothing plays until a load has stored an ad, and only while the activity is still alive.
        if (rewardVideoAd != null && activityRef.get() != null) {
            // The interaction listener is attached on every show just before playback, so play
            // events are forwarded only for ads started here.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (rewardVideoListener != null) rewardVideoListener.onADShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    if (rewardVideoListener != null) rewardVideoListener.onADClicked();
                }

                @Override
                public void onAdClose() {
                    if (rewardVideoListener != null) rewardVideoListener.onADClosed();
                }

                @Override
                public void onVideoComplete() {
                    if (rewardVideoListener != null) rewardVideoListener.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    // Playback errors carry the fixed VIDEO_ERROR instead of details from the SDK.
                    if (rewardVideoListener != null) rewardVideoListener.onFailed(ADError.VIDEO_ERROR);
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    // A reward is forwarded only when the SDK reports it verified; amount, name
                    // and error details are dropped.
                    if (rewardVideoListener != null && rewardVerify) rewardVideoListener.onReward();
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                }

                @Override
                public void onSkippedVideo() {
                    if (rewardVideoListener != null) rewardVideoListener.onSkippedVideo();
                }
            });
            // Plays on the weakly held activity that was checked for null just above.
            rewardVideoAd.showRewardVideoAd(activityRef.get());
        }
    }

    @Override
    public void destroy() {

    }
}
