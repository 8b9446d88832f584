/*
 * Stand-in for the ks ad SDK's loader: a feed load delivers the asked number of ads, or the
 * platform's error, on the main thread.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!KsAdSDK.isInitialized()) {
            main.post(() -> listener.onError(100001, "ks SDK not initialised with an app id"));
            return;
        }
        if (scene.posId <= 0) {
            main.post(() -> listener.onError(100002, "ks position id is not valid"));
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) ads.add(new KsFeedAd());
        main.post(() -> listener.onFeedAdLoad(ads));
    }
}
