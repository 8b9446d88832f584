/*
 * Stand-in for the com.qq.e (gdt) ad SDK's splash: showAd puts a solid view in the container,
 * reports loaded, present and exposure, ticks each second of its three and is then dismissed; or it
 * reports the platform's error. All on the main thread.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final String codeId;
    private final SplashADListener listener;

    /**
     * This stub ignores fetchTimeout; the real gdt SDK reports no ad once fetching runs past it.
     */
    public SplashAD(Activity activity, String codeId, SplashADListener listener, int fetchTimeout) {
        this.activity = activity;
        this.codeId = codeId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        AdError error = GDTAdSdk.loadError(codeId);
        if (error != null) {
            main.post(() -> listener.onNoAD(error));
            return;
        }
        main.post(() -> {
            View view = new View(activity);
            view.setBackgroundColor(GDTAdSdk.AD_COLOR);
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADLoaded(System.currentTimeMillis() + SHOW_MILLIS);
            listener.onADPresent();
            listener.onADExposure();
        });
        for (long shown = 0; shown < SHOW_MILLIS; shown += 1000) {
            long left = SHOW_MILLIS - shown;
            main.postDelayed(() -> listener.onADTick(left), shown);
        }
        main.postDelayed(listener::onADDismissed, SHOW_MILLIS);
    }
}
