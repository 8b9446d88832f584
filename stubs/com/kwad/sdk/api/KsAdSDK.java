/*
 * Stand-in for the com.kwad.sdk.api (ks) ad SDK, which cannot be had here. Its state lives as long
 * as the application that started it; loads fail with a platform error unless it was started with
 * an app id.
 */
package com.kwad.sdk.api;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static Application application;
    private static String appId;

    public static void init(Context context, SdkConfig config) {
        application = (Application) context.getApplicationContext();
        appId = config.appId;
    }

    public static boolean isInitialized() {
        return application == ActivityThread.currentApplication() && !TextUtils.isEmpty(appId);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
