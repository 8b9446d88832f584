/*
 * Stand-in for the com.qq.e (gdt) ad SDK's native express view: render turns it into a solid block
 * and reports render success and exposure on the main thread; a destroyed view fails to render.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    }

    public void render() {
        Handler main = new Handler(Looper.getMainLooper());
        if (destroyed) {
            main.post(() -> listener.onRenderFail(this));
            return;
        }
        setBackgroundColor(GDTAdSdk.AD_COLOR);
        setMinimumHeight(300);
        main.post(() -> listener.onRenderSuccess(this));
        main.post(() -> listener.onADExposure(this));
    }

    public void destroy() {
        destroyed = true;
    }
}
