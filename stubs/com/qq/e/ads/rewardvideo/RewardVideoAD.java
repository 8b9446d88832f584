/*
 * Stand-in for the com.qq.e (gdt) ad SDK's reward video: a load reports loaded and cached, or the
 * platform's error; the one show runs show, exposure, reward, complete and close, each on the main
 * thread.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class RewardVideoAD {
    private final String codeId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Activity activity, String codeId, RewardVideoADListener listener, boolean portrait) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = GDTAdSdk.loadError(codeId);
        if (error != null) {
            main.post(() -> listener.onError(error));
            return;
        }
        loaded = true;
        main.post(listener::onADLoad);
        main.post(listener::onVideoCached);
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded) return;
        shown = true;
        main.post(listener::onADShow);
        main.post(listener::onADExpose);
        main.post(() -> listener.onReward(Collections.singletonMap("codeId", codeId)));
        main.post(listener::onVideoComplete);
        main.post(listener::onADClose);
    }
}
