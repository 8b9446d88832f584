/*
 * Base for full-screen video ads. It holds the code id, the listener and the activity reference,
 * and leaves loading, showing and teardown to each platform subclass. activityRef.get() can return
 * null once the activity is gone, so subclasses must check it, and listener stays null until it is
 * set.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared state for full-screen video ads. The activity is held weakly.
 */
public abstract class BaseFullScreenAd {
    public Reference<Activity> activityRef;
    public String codeId;
    public FullscreenVideoADListener listener;

    public BaseFullScreenAd(Activity activity, String codeId) {
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
    }

    /**
     * Only one listener is held; setting another replaces the first.
     */
    public void setFullscreenVideoADListener(FullscreenVideoADListener listener) {
        this.listener = listener;
    }

    public abstract void loadAD();

    public abstract void loadAD(Boolean mute);

    public abstract void showAD(Activity activity);

    public abstract void destroy();
}
