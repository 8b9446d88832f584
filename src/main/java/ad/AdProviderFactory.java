/*
 * Turns a place id and a source name into a platform ad object. Every method first asks
 * AdConfigHolder for the code id of that place and source, and returns null when there is none. It
 * then picks the platform class by source, and a source its switch lacks also gives null. Callers
 * must null-check each result, and a null can mean either a missing code id or an unsupported
 * source.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Makes the ad of a place for a source ("gdt", "tt", "ks") with the code id that the held config
 * gives. An unknown source, or a place or source without a code id, makes nothing (null).
 */
public class AdProviderFactory {

    public AdView createAdView(String placeId, String source, Activity activity) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        // Example: with config codeIds {"p1": {"gdt": "42"}} and source "tt", the code id is null,
        // so null is returned before the switch even though "tt" is a known case.
        if (codeId == null) return null;
        switch (source) {
            case "gdt": return new GdtBannerAd(activity, codeId);
            case "tt": return new ToutiaoBannerAd(activity, codeId);
            // Banners are the only kind with a "ks" case; every other method returns null for "ks"
            // even when a code id exists.
            case "ks": return new KsBannerAd(activity, codeId);
            default: return null;
        }
    }

    public BaseSplashAd createSplashAd(String placeId, String source, Activity activity) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        if (codeId == null) return null;
        switch (source) {
            case "gdt": return new GdtSplashAd(activity, codeId);
            case "tt": return new TtSplashAd(activity, codeId);
            default: return null;
        }
    }

    public BaseRewardVideoAd createRewardVideoAd(String placeId, String source, Activity activity) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        if (codeId == null) return null;
        switch (source) {
            // The gdt reward ad is always built with isPortrait true; the tt one takes only the
            // activity and the code id.
            case "gdt": return new GdtRewardVideoAd(activity, codeId, true);
            case "tt": return new ToutiaoRewardVideoAd(activity, codeId);
            default: return null;
        }
    }

    public BaseInterstitialAd createInterstitialAd(String placeId, String source, Activity activity) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        if (codeId == null) return null;
        switch (source) {
            case "gdt": return new GdtInterstitialAd(activity, codeId);
            // For "tt", interstitial places are served by a TtFullScreenVideoAd.
            case "tt": return new TtFullScreenVideoAd(activity, codeId);
            default: return null;
        }
    }

    public BaseFullScreenAd createFullScreenAd(String placeId, String source, Activity activity) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        if (codeId == null) return null;
        switch (source) {
            case "gdt": return new GdtFullScreenAd(activity, codeId);
            case "tt": return new ToutiaoFullscreenVideoAd(activity, codeId);
            default: return null;
        }
    }

    public BaseNativeAd createNativeAd(String placeId, String source, Activity activity, ViewGroup container) {
        String codeId = AdConfigHolder.codeId(placeId, source);
        if (codeId == null) return null;
        switch (source) {
            case "gdt": return new GdtNativeAd(activity, codeId, container);
            case "tt": return new ToutiaoNativeAd(activity, codeId, container);
            default: return null;
        }
    }
}
