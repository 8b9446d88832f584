package com.zh.pocket.ads.fullscreen_video;

import com.zh.pocket.error.ADError;

/**
 * Full-screen video events, as the platform adapters report them.
 */
public interface FullscreenVideoADListener {
    /**
     * LoadAdActivity calls showAD from this event, so an adapter that never sends it leaves the ad
     * unshown.
     */
    void onADLoaded();

    void onVideoCached();

    void onSuccess();

    void onADShow();

    void onADExposure();

    void onADClicked();

    void onVideoComplete();

    void onSkippedVideo();

    void onADClosed();

    void onFailed(ADError error);
}
