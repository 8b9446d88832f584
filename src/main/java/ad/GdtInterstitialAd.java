/*
 * Wraps the same GDT unified interstitial SDK, but shows the ad as a popup window rather than full
 * screen. load builds a fresh SDK object for the held activity, forwards load, exposure, click,
 * close and render callbacks to the inherited listener, and calls loadAD. showAD pops the ad up
 * only when it is valid. close does nothing, and destroy releases the SDK object.
 */
package ad;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.error.ADError;

/**
 * 广点通 插屏广告
 */
public class GdtInterstitialAd extends BaseInterstitialAd {

    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * If load has not run or the ad is not valid, the call does nothing and no callback is raised.
     */
    @Override
    public void showAD() {
        if (interstitialAd != null && interstitialAd.isValid()) {
            interstitialAd.showAsPopupWindow();
        }
    }


    /**
     * The mute flag is ignored and the plain load runs.
     */
    @Override
    public void load(Boolean mute) {
        load();
    }

    @Override
    public void load() {
        // activityRef itself is not null-checked here, unlike in the full-screen variant, so it
        // must be set before load is called.
        if (activityRef.get() == null) {
            return;
        }
        // The previous SDK object is destroyed first, so at most one exists at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new UnifiedInterstitialAD(activityRef.get(), codeId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (listener != null) {
                    listener.onADLoaded();
                }
            }

            // Video caching is not forwarded, so listeners of this class never receive
            // onVideoCached.
            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    listener.onFailed(new ADError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                if (listener != null) {
                    listener.onADExposure();
                }
            }

            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (listener != null) {
                    listener.onADClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            // A render failure has no SDK error, so the fixed RENDER_FAILED value is sent.
            @Override
            public void onRenderFail() {
                if (listener != null) {
                    listener.onFailed(ADError.RENDER_FAILED);
                }
            }
        });
        interstitialAd.loadAD();
    }

    /**
     * Does nothing; destroy is the only way to release the ad from this class.
     */
    @Override
    public void close() {
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
