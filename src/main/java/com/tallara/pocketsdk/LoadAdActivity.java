/*
 * Entry activity that starts the pocket SDK and serves the game's ad requests. OnShowAD is called
 * through the bridge. For a banner it loads straight away through BannerAD. For the other
 * supported kinds it first asks the server which source serves the place, then show builds that
 * platform's ad through the provider factory. Interstitial, full-screen, native and reward ads are
 * shown from their onADLoaded callback, while the splash is shown at once in the container. One
 * AdEventLog per ad is the listener for every kind.
 */
package com.tallara.pocketsdk;

import ad.AdConfigHolder;
import ad.AdProviderFactory;
import ad.AdProviderRegistry;
import ad.ApiClient;
import ad.BaseFullScreenAd;
import ad.BaseInterstitialAd;
import ad.BaseNativeAd;
import ad.BaseRewardVideoAd;
import ad.BaseSplashAd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.ADType;
import com.unity3d.player.AndroidToUnity;
import com.unity3d.player.IAndroidToUnity;
import com.zh.pocket.PocketSdk;
import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.ads.nativ.NativeADListener;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.ads.splash.SplashADListener;
import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.AdInfoRequestBean;
import com.zh.pocket.api.bean.AdInfoResponseBean;
import com.zh.pocket.error.ADError;

/**
 * The app's start: starts the pocket SDK, listens to the game's ad bridge and shows each ad the game
 * asks for (banner, splash and native in the container, the others full screen), logging every ad
 * event under the tag "PocketSdk".
 */
public class LoadAdActivity extends Activity implements IAndroidToUnity {
    private static final String TAG = "PocketSdk";
    private static final String CHANNEL = "official";
    private static final String APP_KEY = "pocket_demo";
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_ad);
        // Looked up before the bridge listener is added, because OnShowAD loads ads into it.
        container = findViewById(R.id.fl_container);
        PocketSdk.initSDK(this, CHANNEL, APP_KEY);
        // From here on, the game's ad requests reach OnShowAD on this activity.
        new AndroidToUnity().AddListener(this);
    }

    @Override
    public void OnShowAD(String adType) {
        switch (adType) {
            case ADType.BANNER_AD:
                // The ad type string doubles as the place id, here and in the server and factory
                // calls below.
                BannerAD banner = new BannerAD(this, adType);
                banner.setBannerADListener(new AdEventLog(adType, null));
                banner.loadAD(container, true);
                break;
            case ADType.SPLASH_AD:
            case ADType.REWARD_AD:
            case ADType.REWARD_AD_2:
            case ADType.INTERSTITIAL_AD:
            case ADType.FULLSCREEN_AD:
            case ADType.NATIVE_AD:
                // The request body carries AdConfigHolder.appKey, not APP_KEY, and a null failed
                // source, so this is always a first attempt, with no retry when it fails.
                ApiClient.getInstance().request("medium/ad_info", new AdInfoRequestBean(AdConfigHolder.appKey, adType, null),
                        new RequestCallback<AdInfoResponseBean>() {
                            @Override
                            public void onSuccess(AdInfoResponseBean info) {
                                // ApiClient posts this to the main thread, so show can touch views
                                // directly.
                                show(adType, info.getSource());
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failed lookup only logs; no ad is made and nothing else is
                                // done.
                                Log.e(TAG, adType + ": no source: " + throwable.getMessage());
                            }
                        });
                break;
            default:
                // Type strings outside this switch are ignored; the match is exact and
                // case-sensitive.
                Log.w(TAG, "Unknown ADType " + adType + ": nothing shown");
        }
    }

    /**
     * Makes the ad of the source through the provider factory and shows it, full-screen ones once
     * they have loaded.
     */
    private void show(String adType, String source) {
        AdProviderFactory factory = AdProviderRegistry.getInstance().getProviderFactory();
        Log.d(TAG, adType + ": source " + source);
        switch (adType) {
            case ADType.SPLASH_AD:
                // The splash has no load step, so its listener carries no show callback and show
                // is called at once.
                BaseSplashAd splash = factory.createSplashAd(adType, source, this);
                if (splash == null) break;
                splash.setSplashADListener(new AdEventLog(adType, null));
                splash.show(container);
                // Each supported case returns after starting its ad; break is taken only when the
                // factory returned null, which falls through to the error log below.
                return;
            case ADType.INTERSTITIAL_AD:
                BaseInterstitialAd interstitial = factory.createInterstitialAd(adType, source, this);
                if (interstitial == null) break;
                // interstitial::showAD is bound to this instance, so the ad shows itself when
                // onADLoaded fires.
                interstitial.setInterstitialADListener(new AdEventLog(adType, interstitial::showAD));
                interstitial.load();
                return;
            case ADType.FULLSCREEN_AD:
                BaseFullScreenAd fullScreen = factory.createFullScreenAd(adType, source, this);
                if (fullScreen == null) break;
                // showAD needs the activity, so a lambda captures this and the effectively final
                // fullScreen.
                fullScreen.setFullscreenVideoADListener(new AdEventLog(adType, () -> fullScreen.showAD(this)));
                fullScreen.loadAD();
                return;
            case ADType.NATIVE_AD:
                BaseNativeAd nativeAd = factory.createNativeAd(adType, source, this, container);
                if (nativeAd == null) break;
                nativeAd.setNativeADListener(new AdEventLog(adType, nativeAd::show));
                nativeAd.loadAD();
                return;
            default:
                // REWARD_AD and REWARD_AD_2 land here and are both built as reward video ads;
                // OnShowAD forwards no other type to this branch.
                BaseRewardVideoAd reward = factory.createRewardVideoAd(adType, source, this);
                if (reward == null) break;
                reward.setRewardVideoADListener(new AdEventLog(adType, reward::showAD));
                reward.loadAD();
                return;
        }
        // Reached when the factory gave null: either the place has no code id for the source, or
        // the source has no class for this kind.
        Log.e(TAG, adType + ": no ad for source " + source);
    }

    /**
     * Logs the events of one ad, and shows it when it has loaded.
     */
    private static class AdEventLog implements BannerADListener, SplashADListener, RewardVideoADListener,
            InterstitialADListener, FullscreenVideoADListener, NativeADListener {
        private final String adType;
        /**
         * Null for banner and splash, which are shown without it.
         */
        private final Runnable showOnLoad;

        AdEventLog(String adType, Runnable showOnLoad) {
            this.adType = adType;
            this.showOnLoad = showOnLoad;
        }

        private void log(String event) {
            Log.d(TAG, adType + ": " + event);
        }

        @Override
        public void onADLoaded() {
            log("loaded");
            // The show step runs on each onADLoaded, so a second load event would show the ad
            // again.
            if (showOnLoad != null) showOnLoad.run();
        }

        @Override
        public void onSuccess() {
            log("success");
        }

        @Override
        public void onVideoCached() {
            log("video cached");
        }

        @Override
        public void onADShow() {
            log("show");
        }

        @Override
        public void onADExposure() {
            log("exposure");
        }

        @Override
        public void onADClicked() {
            log("clicked");
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            log("tick " + millisUntilFinished + " ms");
        }

        @Override
        public void onReward() {
            log("reward granted");
        }

        @Override
        public void onVideoComplete() {
            log("video complete");
        }

        @Override
        public void onSkippedVideo() {
            log("video skipped");
        }

        @Override
        public void onADDismissed() {
            log("dismissed");
        }

        @Override
        public void onADClosed() {
            log("closed");
        }

        @Override
        public void onFailed(ADError error) {
            // Failures of every kind and platform end here, logged with the error's code and
            // message.
            Log.e(TAG, adType + ": failed, code " + error.getCode() + ": " + error.getMessage());
        }
    }
}
