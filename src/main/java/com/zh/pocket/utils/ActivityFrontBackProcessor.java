package com.zh.pocket.utils;

import android.util.Log;

/**
 * Records whether the app is in the foreground, as AppLifecycleMonitor reports it.
 */
public class ActivityFrontBackProcessor {
    /**
     * False until onFrontBackChanged first runs, since a static boolean starts false.
     */
    public static boolean isForeground;

    public static void onFrontBackChanged(boolean foreground) {
        isForeground = foreground;
        Log.d("PocketSdk", foreground ? "app in foreground" : "app in background");
    }
}
