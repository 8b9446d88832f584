/*
 * Loads and shows a rewarded video with the RewardVideoAD SDK class, passing on the orientation
 * flag from the constructor. loadAD replaces the stored ad with a new instance and starts loading
 * it. Each SDK callback is relayed to rewardVideoListener when one is set. showAD plays the stored
 * ad only if it has not been shown yet.
 */
package ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.error.ADError;

import java.util.Map;

public class GdtRewardVideoAd extends BaseRewardVideoAd {
    private RewardVideoAD gdtRewardVideoAd;

    public GdtRewardVideoAd(Activity activity, String codeId, boolean isPortrait) {
        super(activity, codeId, isPortrait);
    }

    /**
     * load ad
     */
    @Override
    public void loadAD() {
        // Returns silently when the activity is missing or collected, so the listener hears
        // nothing.
        if (activityRef == null || activityRef.get() == null) return;
        // Each call replaces the stored ad with a fresh instance, so showAD acts on the latest
        // request.
        gdtRewardVideoAd = new RewardVideoAD(activityRef.get(), codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (rewardVideoListener != null) rewardVideoListener.onADLoaded();
            }

            @Override
            public void onVideoCached() {
                if (rewardVideoListener != null) rewardVideoListener.onVideoCached();
            }

            @Override
            public void onADShow() {
                if (rewardVideoListener != null) rewardVideoListener.onADShow();
            }

            @Override
            public void onADExpose() {
                if (rewardVideoListener != null) rewardVideoListener.onADExposure();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward details in the map are not forwarded; the listener only learns that a
                // reward was granted.
                if (rewardVideoListener != null) rewardVideoListener.onReward();
            }

            @Override
            public void onADClick() {
                if (rewardVideoListener != null) rewardVideoListener.onADClicked();
            }

            @Override
            public void onVideoComplete() {
                if (rewardVideoListener != null) rewardVideoListener.onVideoComplete();
            }

            @Override
            public void onADClose() {
                if (rewardVideoListener != null) rewardVideoListener.onADClosed();
            }

            @Override
            public void onError(AdError error) {
                // The SDK error is converted to ADError with its original code and message.
                if (rewardVideoListener != null)
                    rewardVideoListener.onFailed(new ADError(error.getErrorCode(), error.getErrorMsg()));
            }
        }, isPortrait);
        gdtRewardVideoAd.loadAD();
    }

    /**
     * load ad
     */
    @Override
    public void loadAD(Boolean immediately) {
        loadAD();
    }

    /**
     * show ad
     */
    @Override
    public void showAD() {
        // hasShown keeps one loaded ad from playing twice, so another loadAD is needed before the
        // next show; before any load this does nothing.
        if (gdtRewardVideoAd != null && !gdtRewardVideoAd.hasShown()) {
            gdtRewardVideoAd.showAD();
        }
    }

    @Override
    public void destroy() {

    }
}
