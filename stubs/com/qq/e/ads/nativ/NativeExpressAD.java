/*
 * Stand-in for the com.qq.e (gdt) ad SDK's native express ad: a load delivers the asked number of
 * views, or the platform's error, on the main thread.
 */
package com.qq.e.ads.nativ;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Activity activity;
    private final ADSize size;
    private final String codeId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    public NativeExpressAD(Activity activity, ADSize size, String codeId, NativeExpressADListener listener) {
        this.activity = activity;
        this.size = size;
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * The video option is ignored in this stub, unlike the gdt SDK, which applies its autoplay and
     * mute settings to the video ads it loads.
     */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadAD(int count) {
        Handler main = new Handler(Looper.getMainLooper());
        AdError error = GDTAdSdk.loadError(codeId);
        if (error != null) {
            main.post(() -> listener.onNoAD(error));
            return;
        }
        List<NativeExpressADView> views = new ArrayList<>();
        for (int i = 0; i < count; i++) views.add(new NativeExpressADView(activity, size, listener));
        main.post(() -> listener.onADLoaded(views));
    }
}
