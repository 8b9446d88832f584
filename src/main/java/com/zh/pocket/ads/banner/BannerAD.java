package com.zh.pocket.ads.banner;

import ad.AdConfigHolder;
import ad.ApiClient;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.api.bean.AdInfoRequestBean;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A banner place. The server names the source that serves it; the platform's banner loads into the
 * container, and the next source is tried once when it fails.
 */
public class BannerAD {
    public final Reference<Activity> contextRef;
    public final String placeId;
    public BannerADListener listener;
    /**
     * The source last named by the server. loadAD sends it back as the failed one on a second
     * attempt.
     */
    private String source;
    /**
     * Decides whether loadAD names the failed source.
     */
    private boolean secondAttempt;

    public BannerAD(Activity activity, String placeId) {
        this.contextRef = new WeakReference<>(activity);
        this.placeId = placeId;
    }

    public void setBannerADListener(BannerADListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the server which source serves this place; on a second attempt it names the source that
     * failed.
     */
    public void loadAD(ViewGroup container, Boolean showOnLoad) {
        // On a first attempt failedSource is null, even when a source is already known.
        ApiClient.getInstance().request("medium/ad_info",
                new AdInfoRequestBean(AdConfigHolder.appKey, placeId, secondAttempt ? source : null),
                new BannerLoadCallback(this, container, showOnLoad));
    }

    /**
     * Package-private, so only classes in this package can change the source and retry state.
     */
    static void setSource(BannerAD banner, String source) {
        banner.source = source;
    }

    static boolean isSecondAttempt(BannerAD banner) {
        return banner.secondAttempt;
    }

    static void setSecondAttempt(BannerAD banner, boolean secondAttempt) {
        banner.secondAttempt = secondAttempt;
    }
}
