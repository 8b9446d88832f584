/*
 * Shows a GDT splash ad directly into a container. Each show call builds a new SplashAD for the
 * held activity and passes it straight to showAd. Dismissal, failure, clicks and countdown ticks
 * are forwarded to the inherited listener. No SDK object is kept, so every call makes a new
 * request. The mute overload simply delegates.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.error.ADError;

/**
 * 广点通 开屏广告
 */
public class GdtSplashAd extends BaseSplashAd {

    public GdtSplashAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    @Override
    public void show(ViewGroup container) {
        // Without a live activity the method returns without creating an ad or calling the
        // listener.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // The trailing 4000 passed to the constructor is the fetch timeout given to the SDK, in
        // milliseconds.
        SplashAD splashAD = new SplashAD(activityRef.get(), this.codeId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (listener != null) {
                    listener.onADDismissed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    listener.onFailed(new ADError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            // Present, exposure and loaded events are not forwarded, so this class never reports
            // onADExposure, unlike TtSplashAd.
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }

            // The remaining countdown in milliseconds is passed through unchanged.
            @Override
            public void onADTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onADTick(millisUntilFinished);
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }

        }, 4000);
        splashAD.showAd(container);
    }

    /**
     * isMute is ignored.
     */
    @Override
    public void show(ViewGroup container, Boolean isMute) {
        show(container);
    }
}
