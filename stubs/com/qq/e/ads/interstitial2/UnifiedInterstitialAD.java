/*
 * Stand-in for the com.qq.e (gdt) ad SDK's interstitial and full-screen ad: a load reports receive,
 * cache and render, or the platform's error; a show runs opened, exposure, video start and complete,
 * and closed, each on the main thread. An ad shows once.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String codeId;
    private final UnifiedInterstitialADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String codeId, UnifiedInterstitialADListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        AdError error = GDTAdSdk.loadError(codeId);
        if (error != null) {
            main.post(() -> listener.onNoAD(error));
            return;
        }
        loaded = true;
        main.post(listener::onADReceive);
        main.post(listener::onVideoCached);
        main.post(listener::onRenderSuccess);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAsPopupWindow() {
        shown = true;
        main.post(listener::onADOpened);
        main.post(listener::onADExposure);
        if (mediaListener != null) {
            main.post(mediaListener::onVideoStart);
            main.post(mediaListener::onVideoComplete);
        }
        main.post(listener::onADClosed);
    }

    public void showFullScreenAD(Activity activity) {
        showAsPopupWindow();
    }

    public void destroy() {
        loaded = false;
    }
}
