package com.zh.pocket.ads.banner;

import com.zh.pocket.error.ADError;

/**
 * Banner events, as the platform adapters report them.
 */
public interface BannerADListener {
    void onADClicked();

    void onADClosed();

    void onADExposure();

    /**
     * The only failure report. Banners have no loaded event.
     */
    void onFailed(ADError error);

    void onSuccess();
}
