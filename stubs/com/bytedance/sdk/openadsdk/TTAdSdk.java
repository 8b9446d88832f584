/*
 * Stand-in for the com.bytedance.sdk.openadsdk (tt) ad SDK, which cannot be had here. Its state
 * lives as long as the application that started it; init reports success when the config has an app
 * id, and loads fail with a platform error unless it did.
 */
package com.bytedance.sdk.openadsdk;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    /** Colour of the stand-in's ad views. */
    static final int AD_COLOR = 0xFFFB8C00;
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static Application application;
    private static String appId;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        application = (Application) context.getApplicationContext();
        appId = config.appId;
        Handler main = new Handler(Looper.getMainLooper());
        if (isInitialized()) main.post(callback::success);
        else main.post(() -> callback.fail(40001, "tt app id is empty"));
    }

    public static boolean isInitialized() {
        return application == ActivityThread.currentApplication() && !TextUtils.isEmpty(appId);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
