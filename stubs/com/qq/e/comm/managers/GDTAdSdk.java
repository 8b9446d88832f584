/*
 * Stand-in for the com.qq.e (gdt) ad SDK, which cannot be had here. Its state lives as long as the
 * application that started it; a load fails with a platform error unless the SDK was started with
 * an app id in this application and the code id is non-empty.
 */
package com.qq.e.comm.managers;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public class GDTAdSdk {
    /** Colour of the stand-in's ad views. */
    public static final int AD_COLOR = 0xFF1E88E5;
    private static Application application;
    private static String appId;

    public static void init(Context context, String appId) {
        application = (Application) context.getApplicationContext();
        GDTAdSdk.appId = appId;
    }

    public static boolean isInitialized() {
        return application == ActivityThread.currentApplication() && !TextUtils.isEmpty(appId);
    }

    /**
     * @return why a load of this code id fails, or null when it is served
     */
    public static AdError loadError(String codeId) {
        if (!isInitialized()) return new AdError(2001, "gdt SDK not initialised with an app id");
        if (TextUtils.isEmpty(codeId)) return new AdError(4001, "gdt code id is empty");
        return null;
    }
}
