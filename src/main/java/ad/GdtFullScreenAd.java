/*
 * Wraps the GDT unified interstitial SDK as a full-screen ad. loadAD creates a new SDK object
 * bound to the held activity and attaches two listeners: one for load, render, exposure, click and
 * close events, and one for video playback. It then starts a full-screen load. showAD displays the
 * ad only once the SDK reports it valid, and destroy releases it. The SDK object is the only state
 * kept between calls, so loadAD has to run before showAD can do anything.
 */
package ad;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.error.ADError;

/**
 * 广点通 全屏广告
 */
public class GdtFullScreenAd extends BaseFullScreenAd {

    /**
     * Replaced on every loadAD; it stays null until a load runs with a live activity, and while
     * null, showAD and destroy do nothing.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtFullScreenAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * The mute flag is ignored; both overloads load the same way.
     */
    @Override
    public void loadAD(Boolean mute) {
        loadAD();
    }

    @Override
    public void loadAD() {
        // With no live activity nothing is created and no listener callback fires, so the caller
        // gets silence rather than onFailed.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        // Destroying the previous instance before replacing it keeps at most one SDK ad alive
        // across repeated loads.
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

            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.onVideoCached();
                }
            }

            // The SDK's error code and message are copied into ADError, the failure type the
            // listener receives from every ad class here.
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

            // Render success is reported as onSuccess, separately from the earlier onADLoaded that
            // comes from onADReceive.
            @Override
            public void onRenderSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            // A render failure carries no SDK error, so the fixed RENDER_FAILED value is reported.
            @Override
            public void onRenderFail() {
                if (listener != null) {
                    listener.onFailed(ADError.RENDER_FAILED);
                }
            }
        });
        // Video start is reported as onADShow, which is separate from the onADExposure sent by the
        // main listener.
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {
                if (listener != null) {
                    listener.onADShow();
                }
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            // Playback errors reach the same onFailed as load errors, so a listener can see
            // onFailed after it has already received onADLoaded.
            @Override
            public void onVideoError(AdError adError) {
                if (listener != null) {
                    listener.onFailed(new ADError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });


        // The request is sent only after both listeners are attached, so callbacks from this load
        // reach them.
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAD(Activity activity) {
        // If no ad has loaded or the SDK reports it not valid, nothing is shown and no callback is
        // raised.
        if (interstitialAd != null && interstitialAd.isValid()) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
