package com.zh.pocket.ads.banner;

import static android.os.Looper.getMainLooper;
import static com.zh.pocket.PocketTestSupport.recorder;
import static com.zh.pocket.PocketTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.AdConfigHolder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.ADType;
import com.zh.pocket.PocketSdk;
import com.zh.pocket.PocketTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerADTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PocketTestSupport.startServer();
        activity.setContentView(container);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void bannerShowsTheServersSourceFallsBackOnceAndReportsASecondFailureOnce() throws Exception {
        // No platform has an app id: gdt fails, then tt, whose failure is the one reported.
        List<String> events = loadBanner("pocket_no_ids");
        // Lets any later report arrive and runs it, so a single entry shows the failure is
        // reported only once.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("onFailed ADError{code=40002, message='tt SDK not initialised with an app id'}"), events);

        // gdt has no app id: the second source, ks, shows its banner.
        assertEquals(List.of("onSuccess"), loadBanner("pocket_no_gdt"));
        // The colour expected of the ks banner's view; the one checked below is the gdt colour
        // that AdFormatsTest also checks.
        assertEquals(0xFF43A047, shownColor());

        assertEquals(List.of("onSuccess", "onADExposure"), loadBanner("pocket_demo"));
        assertEquals(0xFF1E88E5, shownColor());
    }

    private int shownColor() {
        return ((ColorDrawable) container.getChildAt(0).getBackground()).getColor();
    }

    private List<String> loadBanner(String appKey) throws Exception {
        // Cleared so the wait below ends only once this key's config is held.
        AdConfigHolder.adConfig = null;
        PocketSdk.initSDK(activity, "official", appKey);
        runUntil(() -> AdConfigHolder.adConfig != null);
        List<String> events = new ArrayList<>();
        BannerAD banner = new BannerAD(activity, ADType.BANNER_AD);
        banner.setBannerADListener(recorder(BannerADListener.class, events));
        // Emptied so shownColor reads this banner's view.
        container.removeAllViews();
        banner.loadAD(container, true);
        // Only the first event is awaited, but events run in the same looper step are kept too,
        // such as onADExposure after onSuccess for pocket_demo.
        runUntil(() -> !events.isEmpty());
        return events;
    }
}
