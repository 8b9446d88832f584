/*
 * Stand-in for the com.qq.e (gdt) ad SDK's banner view: on load it turns into a solid bar and reports
 * receive and exposure, or the platform's error, on the main thread; destroy blanks it again.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String codeId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String codeId, UnifiedBannerADListener listener) {
        super(activity);
        this.codeId = codeId;
        this.listener = listener;
    }

    public void loadAD() {
        Handler main = new Handler(Looper.getMainLooper());
        AdError error = GDTAdSdk.loadError(codeId);
        if (error != null) {
            main.post(() -> listener.onNoAD(error));
            return;
        }
        main.post(() -> {
            setBackgroundColor(GDTAdSdk.AD_COLOR);
            setMinimumHeight(150);
            listener.onADReceive();
        });
        main.post(listener::onADExposure);
    }

    public void destroy() {
        setBackground(null);
    }
}
