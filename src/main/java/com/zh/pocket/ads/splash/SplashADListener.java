package com.zh.pocket.ads.splash;

import com.zh.pocket.error.ADError;

/**
 * Splash events, as the platform adapters report them.
 */
public interface SplashADListener {
    void onADClicked();

    void onADExposure();

    /**
     * Time left before the splash ends, in milliseconds.
     */
    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onFailed(ADError error);
}
