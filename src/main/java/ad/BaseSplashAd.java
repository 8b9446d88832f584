package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.ads.splash.SplashADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared state for splash ads, which load and show in one step. The activity is held weakly.
 */
public abstract class BaseSplashAd {
    /**
     * Weak, like the other ad bases, so get() may return null.
     */
    public Reference<Activity> activityRef;
    public String codeId;
    public SplashADListener listener;

    public BaseSplashAd(Activity activity, String codeId) {
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
    }

    public void setSplashADListener(SplashADListener listener) {
        this.listener = listener;
    }

    /**
     * There is no separate load: this call loads and shows the ad, in the given container.
     */
    public abstract void show(ViewGroup container);

    /**
     * isMute is boxed, so callers may pass null.
     */
    public abstract void show(ViewGroup container, Boolean isMute);
}
