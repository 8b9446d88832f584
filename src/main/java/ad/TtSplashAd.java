/*
 * Loads a ByteDance splash ad sized to the screen, with a 4000 ms timeout. When the ad arrives and
 * the activity is still running, show attaches an interaction listener and then puts the splash
 * view into the given container. Skip, time-over and a missing view or container all report
 * onADDismissed, while an error or timeout reports onFailed. Only a null ad or a gone or finishing
 * activity ends the load with no callback at all.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zh.pocket.error.ADError;

/**
 * 穿山甲 开屏广告
 */
public class TtSplashAd extends BaseSplashAd {


    public TtSplashAd(Activity activity, String codeId) {
        super(activity, codeId);
    }


    /**
     * Delegates with isMute set to false.
     */
    @Override
    public void show(ViewGroup container) {
        show(container, false);
    }

    /**
     * isMute is not applied to the request.
     */
    @Override
    public void show(ViewGroup container, Boolean isMute) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Screen size comes from the application context, and the trailing 4000 is the load
        // timeout in milliseconds.
        ttAdManager.createAdNative(activityRef.get()).loadSplashAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(AppContextHolder.getContext()), ScreenUtils.getScreenHeight(AppContextHolder
                        .getContext()))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFailed(new ADError(code, msg));
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // The activity may finish while the request is in flight; if so, nothing is
                // attached and no callback fires.
                if (ttSplashAd == null || activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {
                    return;
                }
                // The interaction listener is attached before the view is added, so the show event
                // from adding the view reaches it.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) {
                            listener.onADExposure();
                        }
                    }

                    // Skip and natural time-over both map to onADDismissed, so the caller handles
                    // the end of the splash in one place.
                    @Override
                    public void onAdSkip() {
                        if (listener != null) {
                            listener.onADDismissed();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (listener != null) {
                            listener.onADDismissed();
                        }
                    }
                });
                View splashView = ttSplashAd.getSplashView();
                if (splashView != null && container != null) {
                    // Clearing the container first leaves the splash view as its only child,
                    // replacing anything shown there before.
                    container.removeAllViews();
                    container.addView(splashView);
                    return;
                }
                // 没有可展示的视图或容器时直接结束开屏
                if (listener != null) {
                    listener.onADDismissed();
                }
            }

            // A timeout has no SDK code, so the fixed TIMEOUT value is reported.
            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onFailed(ADError.TIMEOUT);
                }

            }
        }, 4000);
    }
}
