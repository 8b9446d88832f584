/*
 * Base for native ads. It keeps the code id, the container the ad is shown in and a single
 * listener for its subclasses, which implement loading, showing and teardown. nativeListener is
 * null until set, and activityRef.get() can return null once the activity has been collected.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.ads.nativ.NativeADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared state for native ads, which show in the given view group. The activity is held weakly.
 */
public abstract class BaseNativeAd {
    public Reference<Activity> activityRef;
    public String codeId;
    public ViewGroup viewGroup;
    public NativeADListener nativeListener;

    public BaseNativeAd(Activity activity, String codeId, ViewGroup viewGroup) {
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
        this.viewGroup = viewGroup;
    }

    public void setNativeADListener(NativeADListener listener) {
        nativeListener = listener;
    }

    public abstract void loadAD();

    public abstract void loadAD(Boolean show);

    public abstract void show();

    public abstract void destroy();
}
