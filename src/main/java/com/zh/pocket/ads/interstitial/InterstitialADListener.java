package com.zh.pocket.ads.interstitial;

import com.zh.pocket.error.ADError;

/**
 * Interstitial events, as the platform adapters report them.
 */
public interface InterstitialADListener {
    /**
     * LoadAdActivity calls showAD from this event.
     */
    void onADLoaded();

    void onSuccess();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onFailed(ADError error);
}
