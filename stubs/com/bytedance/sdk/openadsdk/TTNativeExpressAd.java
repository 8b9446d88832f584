/*
 * Stand-in for the tt ad SDK's express ad: render makes a solid view and reports render success and
 * show on the main thread; a destroyed ad renders nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The stand-in shows no dislike dialog.
    }

    public void render() {
        if (destroyed) return;
        View view = new View(context);
        view.setBackgroundColor(TTAdSdk.AD_COLOR);
        view.setMinimumHeight(150);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getMinimumHeight()));
        main.post(() -> listener.onAdShow(view, 0));
    }

    public void destroy() {
        destroyed = true;
    }
}
