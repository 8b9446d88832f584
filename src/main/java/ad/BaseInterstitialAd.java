/*
 * Base for interstitial ads. It stores the code id and a single listener for its subclasses, which
 * implement load, show, close and destroy. The listener is null until set, and activityRef.get()
 * can return null once the activity has been collected, so subclasses must handle both.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.interstitial.InterstitialADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared state for interstitial ads. The activity is held weakly.
 */
public abstract class BaseInterstitialAd {
    public Reference<Activity> activityRef;
    public String codeId;
    public InterstitialADListener listener;

    public BaseInterstitialAd(Activity activity, String codeId) {
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
    }

    public void setInterstitialADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public abstract void load();

    public abstract void load(Boolean mute);

    public abstract void showAD();

    public abstract void close();

    public abstract void destroy();
}
