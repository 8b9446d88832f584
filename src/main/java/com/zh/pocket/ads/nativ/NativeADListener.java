package com.zh.pocket.ads.nativ;

import com.zh.pocket.error.ADError;

/**
 * Native ad events, as the platform adapters report them.
 */
public interface NativeADListener {
    /**
     * LoadAdActivity calls show from this event.
     */
    void onADLoaded();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onFailed(ADError error);
}
