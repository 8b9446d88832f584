package com.tallara.pocketsdk;

import static android.os.Looper.getMainLooper;
import static com.zh.pocket.PocketTestSupport.runUntil;
import static org.robolectric.Shadows.shadowOf;

import ad.AdConfigHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.AndroidToUnity;
import com.zh.pocket.PocketTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, with the pocket server stand-in where the
 * manifest points, then plays the game's part (a stand-in for the Unity game) by sending each ADType
 * of -Dads into AndroidToUnity. Run as the README says; its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = PocketTestSupport.startServer();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The manifest's launcher activity is started, so the test follows whatever entry the
            // app declares.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup();
            runUntil(() -> AdConfigHolder.adConfig != null);
            // -Dads is a comma list of ADType values. When it is unset, split yields one empty
            // entry, which is skipped.
            for (String adType : System.getProperty("ads", "").split(",")) {
                if (adType.isEmpty()) continue;
                new AndroidToUnity().ShowAD(adType);
                // Each ad gets 50 × 100 ms, about five seconds of looper clock, before the next is
                // requested. Its events are not checked.
                for (int i = 0; i < 50; i++) {
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
