package com.zh.pocket;

import static com.zh.pocket.PocketTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.AdConfigHolder;
import ad.LocalConfigStore;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.zh.pocket.api.bean.ConfigResponseBean;
import com.zh.pocket.utils.ActivityFrontBackProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PocketSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PocketTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void firstStartFetchesSavesAndInitsThePlatformsWithAppIds() throws Exception {
        AdConfigHolder.adConfig = null;
        PocketSdk.initSDK(app, "official", "pocket_no_gdt");
        // Waits on the stored copy rather than the held config, so the save has happened before
        // the asserts run.
        runUntil(() -> LocalConfigStore.get("ad_config") != null);

        assertEquals("5411002", AdConfigHolder.ttAppId());
        assertEquals(new Gson().toJson(AdConfigHolder.adConfig), LocalConfigStore.get("ad_config"));
        // pocket_no_gdt gives tt an app id but not gdt, so gdt alone stays uninitialised.
        assertFalse(GDTAdSdk.isInitialized());
        assertTrue(TTAdSdk.isInitialized());
        assertTrue(KsAdSDK.isInitialized());
    }

    @Test
    public void laterStartInitsAtOnceFromTheHeldConfigAndKeepsItWhenTheServerFails() throws Exception {
        ConfigResponseBean saved = new Gson().fromJson("{\"gdtAppId\":\"1110411001\"}", ConfigResponseBean.class);
        AdConfigHolder.adConfig = saved;

        PocketSdk.initSDK(app, "official", "unknown_key");
        // Checked with no looper run, so the platforms are initialised straight from the held
        // config, which has only a gdt app id.
        assertTrue(GDTAdSdk.isInitialized());
        assertFalse(TTAdSdk.isInitialized());
        // unknown_key makes the fetch fail once, and assertSame shows the held config object is
        // not replaced.
        runUntil(() -> failuresLogged() == 1);
        assertSame(saved, AdConfigHolder.adConfig);

        // With the server down the second fetch also fails; the log count builds up over the test,
        // hence the wait for 2.
        server.stop(0);
        PocketSdk.initSDK(app, "official", "pocket_demo");
        runUntil(() -> failuresLogged() == 2);
        assertSame(saved, AdConfigHolder.adConfig);
    }

    @Test
    public void startingAndStoppingAnActivityReportsForegroundThenBackground() {
        PocketSdk.initSDK(app, "official", "pocket_demo");
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        // Read with no looper run, so the foreground report comes in step with the activity's
        // start.
        assertTrue(ActivityFrontBackProcessor.isForeground);
        activity.stop();
        assertFalse(ActivityFrontBackProcessor.isForeground);
    }

    private static long failuresLogged() {
        return ShadowLog.getLogsForTag("PocketSdk").stream().filter(log -> log.type == Log.ERROR).count();
    }
}
