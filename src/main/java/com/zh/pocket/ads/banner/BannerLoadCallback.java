/*
 * Handles the server's ad-info reply for a banner. It records the returned source on the banner,
 * asks the registered provider factory for a platform AdView for that placement and source, and
 * attaches a forwarding listener before loading into the container.
 */
package com.zh.pocket.ads.banner;

import ad.AdProviderRegistry;
import ad.AdView;

import android.view.ViewGroup;

import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.AdInfoResponseBean;
import com.zh.pocket.error.ADError;

public class BannerLoadCallback implements RequestCallback<AdInfoResponseBean> {
    public final BannerAD banner;
    public final ViewGroup container;
    /**
     * Not read here except to be handed back to loadAD when the forwarding listener retries.
     */
    public final Boolean showOnLoad;


    public BannerLoadCallback(BannerAD banner, ViewGroup container, Boolean showOnLoad) {
        this.banner = banner;
        this.container = container;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onSuccess(AdInfoResponseBean resp) {
        if (resp == null || banner.contextRef.get() == null) {
            if (banner.listener != null) {
                banner.listener.onFailed(ADError.UNKNOWN);
            }
            return;
        }
        BannerAD.setSource(banner, resp.getSource());
        AdView adView = AdProviderRegistry.getInstance().getProviderFactory()
                .createAdView(banner.placeId, resp.getSource(), banner.contextRef.get());
        // A null view means the factory has nothing for this placement and source, reported as
        // NO_AD; a null reply, cleared context or failed request is reported as UNKNOWN instead.
        if (adView == null) {
            if (banner.listener != null) {
                banner.listener.onFailed(ADError.NO_AD);
            }
            return;
        }
        adView.setBannerADListener(new ForwardingBannerListener(this));
        adView.loadAD(container);
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (banner.listener != null) {
            banner.listener.onFailed(ADError.UNKNOWN);
        }
    }
}
