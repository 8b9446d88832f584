/*
 * Relays platform banner events to the banner's own listener, skipping each event when no listener
 * is set. On a failure it retries the banner load once before passing the error on.
 */
package com.zh.pocket.ads.banner;

import android.util.Log;

import com.zh.pocket.error.ADError;

public class ForwardingBannerListener implements BannerADListener {
    public final BannerLoadCallback callback;

    public ForwardingBannerListener(BannerLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onADClicked() {
        if (callback.banner.listener != null)
            callback.banner.listener.onADClicked();
    }

    @Override
    public void onADClosed() {
        if (callback.banner.listener != null)
            callback.banner.listener.onADClosed();
    }

    @Override
    public void onADExposure() {
        if (callback.banner.listener != null)
            callback.banner.listener.onADExposure();
    }

    @Override
    public void onFailed(ADError error) {
        if (!BannerAD.isSecondAttempt(callback.banner)) {
            Log.d("PocketSdk", "Banner广告加载失败，加载第二家广告（正常展示广告可忽略）。具体加载失败原因：" + error.toString());
            // The flag is set before loadAD runs again, so a failed retry finds it true and sends
            // the error to the listener instead of reloading; for example, the first failure
            // reloads and the second is reported.
            BannerAD.setSecondAttempt(callback.banner, true);
            callback.banner.loadAD(callback.container, callback.showOnLoad);
        } else if (callback.banner.listener != null)
            callback.banner.listener.onFailed(error);
    }

    @Override
    public void onSuccess() {
        if (callback.banner.listener != null)
            callback.banner.listener.onSuccess();
    }
}
