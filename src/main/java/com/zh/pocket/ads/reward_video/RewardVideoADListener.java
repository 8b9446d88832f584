package com.zh.pocket.ads.reward_video;

import com.zh.pocket.error.ADError;

/**
 * Reward video events, as the platform adapters report them.
 */
public interface RewardVideoADListener {
    /**
     * LoadAdActivity calls showAD from this event, so it must come before any show.
     */
    void onADLoaded();

    void onVideoCached();

    void onADShow();

    void onADExposure();

    void onADClicked();

    void onReward();

    void onVideoComplete();

    void onSkippedVideo();

    void onADClosed();

    void onFailed(ADError error);
}
