package ad;

import static android.os.Looper.getMainLooper;
import static com.zh.pocket.PocketTestSupport.recorder;
import static com.zh.pocket.PocketTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.ADType;
import com.zh.pocket.PocketSdk;
import com.zh.pocket.PocketTestSupport;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.ads.nativ.NativeADListener;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.ads.splash.SplashADListener;
import com.zh.pocket.error.ADError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Each format of each platform, made by the provider factory with the code id of the served config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    private static final int GDT = 0xFF1E88E5;
    private static final int TT = 0xFFFB8C00;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * One factory from the registry's shared instance, used for every ad made here by place id and
     * source.
     */
    private final AdProviderFactory factory = AdProviderRegistry.getInstance().getProviderFactory();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PocketTestSupport.startServer();
        activity.setContentView(container);
    }

    private void startSdk(String appKey) throws Exception {
        // Cleared first so the wait below passes only once this start holds a config again; a
        // config held from an earlier start would end the wait at once.
        AdConfigHolder.adConfig = null;
        PocketSdk.initSDK(activity, "official", appKey);
        runUntil(() -> AdConfigHolder.adConfig != null);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, so the next test can bind the same port.
        server.stop(0);
    }

    @Test
    public void splashShowsInTheContainerUntilDismissed() throws Exception {
        startSdk("pocket_demo");
        // The gdt splash counts down in three 1000 ms ticks before dismissing, while the tt splash
        // reports only exposure and dismissal.
        assertEquals(List.of("onADTick 3000", "onADTick 2000", "onADTick 1000", "onADDismissed"),
                play(ADType.SPLASH_AD, "gdt", "onADDismissed"));
        assertEquals(GDT, shownColor());
        assertEquals(List.of("onADExposure", "onADDismissed"), play(ADType.SPLASH_AD, "tt", "onADDismissed"));
        assertEquals(TT, shownColor());
    }

    @Test
    public void rewardVideoLoadsThenShowsAndGrantsTheReward() throws Exception {
        startSdk("pocket_demo");
        assertEquals(List.of("onADLoaded", "onVideoCached", "onADShow", "onADExposure", "onReward", "onVideoComplete", "onADClosed"),
                play(ADType.REWARD_AD, "gdt", "onADClosed"));
        assertEquals(List.of("onADLoaded", "onVideoCached", "onADShow", "onVideoComplete", "onReward", "onADClosed"),
                play(ADType.REWARD_AD_2, "tt", "onADClosed"));
    }

    @Test
    public void interstitialLoadsThenShowsUntilClosed() throws Exception {
        startSdk("pocket_demo");
        // Only the gdt interstitial adds onSuccess after loading.
        assertEquals(List.of("onADLoaded", "onSuccess", "onADExposure", "onADClosed"),
                play(ADType.INTERSTITIAL_AD, "gdt", "onADClosed"));
        assertEquals(List.of("onADLoaded", "onADExposure", "onADClosed"), play(ADType.INTERSTITIAL_AD, "tt", "onADClosed"));
    }

    @Test
    public void fullScreenVideoLoadsThenPlaysToTheEnd() throws Exception {
        startSdk("pocket_demo");
        assertEquals(List.of("onADLoaded", "onVideoCached", "onSuccess", "onADExposure", "onADShow", "onVideoComplete", "onADClosed"),
                play(ADType.FULLSCREEN_AD, "gdt", "onADClosed"));
        assertEquals(List.of("onADLoaded", "onVideoCached", "onADShow", "onVideoComplete", "onADClosed"),
                play(ADType.FULLSCREEN_AD, "tt", "onADClosed"));
    }

    @Test
    public void nativeAdLoadsThenShowsInTheContainer() throws Exception {
        startSdk("pocket_demo");
        assertEquals(List.of("onADLoaded", "onADExposure"), play(ADType.NATIVE_AD, "gdt", "onADExposure"));
        assertEquals(GDT, shownColor());
        assertEquals(List.of("onADLoaded", "onADExposure"), play(ADType.NATIVE_AD, "tt", "onADExposure"));
        assertEquals(TT, shownColor());
    }

    @Test
    public void destroyedAdIsNotShown() throws Exception {
        startSdk("pocket_demo");
        List<String> events = new ArrayList<>();
        BaseInterstitialAd interstitial = factory.createInterstitialAd(ADType.INTERSTITIAL_AD, "gdt", activity);
        interstitial.setInterstitialADListener(recorder(InterstitialADListener.class, events));
        interstitial.load();
        // Waits for onSuccess rather than the first event, so the interstitial is fully loaded
        // before it is destroyed.
        runUntil(() -> events.contains("onSuccess"));
        interstitial.destroy();
        interstitial.showAD();
        // Draining the main looper runs anything showAD posted, so a list with no new entries
        // proves the destroyed ad showed nothing.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("onADLoaded", "onSuccess"), events);

        // After destroy, the gdt native ad reports a render failure on show. tt stays silent
        // because TTNativeExpressAd.render returns at once once destroyed.
        assertEquals(List.of("onADLoaded", "onFailed " + ADError.RENDER_FAILED), nativeEventsAfterDestroy("gdt"));
        assertEquals(List.of("onADLoaded"), nativeEventsAfterDestroy("tt"));
    }

    private List<String> nativeEventsAfterDestroy(String source) throws Exception {
        List<String> events = new ArrayList<>();
        BaseNativeAd nativeAd = factory.createNativeAd(ADType.NATIVE_AD, source, activity, container);
        nativeAd.setNativeADListener(recorder(NativeADListener.class, events));
        nativeAd.loadAD();
        // The first event is the load result, and destroy comes after it, so show meets an ad that
        // is loaded but destroyed.
        runUntil(() -> !events.isEmpty());
        nativeAd.destroy();
        nativeAd.show();
        shadowOf(getMainLooper()).idle();
        return events;
    }

    @Test
    public void unknownSourceOrPlaceMakesNothing() throws Exception {
        startSdk("pocket_demo");
        // An unknown source, an unknown place id, and ks, for which the factory builds no native
        // ad, each give null rather than an ad.
        assertNull(factory.createAdView(ADType.BANNER_AD, "other", activity));
        assertNull(factory.createSplashAd("no_such_place", "gdt", activity));
        assertNull(factory.createNativeAd(ADType.NATIVE_AD, "ks", activity, container));
    }

    @Test
    public void platformErrorReachesTheListenerWithItsCodeAndMessage() throws Exception {
        startSdk("pocket_no_ids");
        // With no app ids, each platform's load error reaches the listener as an ADError carrying
        // that platform's code and message; 40002 is what TTAdNative posts when TTAdSdk is not
        // initialised.
        assertEquals(List.of("onFailed ADError{code=2001, message='gdt SDK not initialised with an app id'}"),
                play(ADType.REWARD_AD, "gdt", "onADClosed"));
        assertEquals(List.of("onFailed ADError{code=40002, message='tt SDK not initialised with an app id'}"),
                play(ADType.REWARD_AD, "tt", "onADClosed"));
    }

    private int shownColor() {
        // Relies on play having emptied the container, so child 0 is this ad's view, and on that
        // view having a solid colour background.
        return ((ColorDrawable) container.getChildAt(0).getBackground()).getColor();
    }

    /**
     * Makes the place's ad for the source, loads it, shows it once loaded, and returns its events
     * up to the given last one or a failure.
     */
    private List<String> play(String placeId, String source, String last) throws Exception {
        List<String> events = new ArrayList<>();
        container.removeAllViews();
        Runnable show;
        switch (placeId) {
            case ADType.SPLASH_AD:
                BaseSplashAd splash = factory.createSplashAd(placeId, source, activity);
                splash.setSplashADListener(recorder(SplashADListener.class, events));
                // A splash is shown into the container straight away with no separate load, so its
                // show step does nothing.
                splash.show(container);
                show = () -> { };
                break;
            case ADType.INTERSTITIAL_AD:
                BaseInterstitialAd interstitial = factory.createInterstitialAd(placeId, source, activity);
                interstitial.setInterstitialADListener(recorder(InterstitialADListener.class, events));
                interstitial.load();
                show = interstitial::showAD;
                break;
            case ADType.FULLSCREEN_AD:
                BaseFullScreenAd fullScreen = factory.createFullScreenAd(placeId, source, activity);
                fullScreen.setFullscreenVideoADListener(recorder(FullscreenVideoADListener.class, events));
                fullScreen.loadAD();
                show = () -> fullScreen.showAD(activity);
                break;
            case ADType.NATIVE_AD:
                BaseNativeAd nativeAd = factory.createNativeAd(placeId, source, activity, container);
                nativeAd.setNativeADListener(recorder(NativeADListener.class, events));
                nativeAd.loadAD();
                show = nativeAd::show;
                break;
            // Any other place id is taken as a reward video, which covers both REWARD_AD and
            // REWARD_AD_2.
            default:
                BaseRewardVideoAd reward = factory.createRewardVideoAd(placeId, source, activity);
                reward.setRewardVideoADListener(recorder(RewardVideoADListener.class, events));
                reward.loadAD();
                show = reward::showAD;
        }
        // Waits for the first event before showing: the load's answer, or the splash's first tick
        // or exposure.
        runUntil(() -> !events.isEmpty());
        show.run();
        // Ends on the expected last event or on a failure, and runUntil fails the test if neither
        // comes within its 1000 rounds. For example, with pocket_no_ids the only entry is
        // onFailed, so the list returned holds just that one entry.
        runUntil(() -> events.contains(last) || events.get(events.size() - 1).startsWith("onFailed"));
        return events;
    }
}
