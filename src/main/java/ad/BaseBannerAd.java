/*
 * Holds the state shared by the banner ad adapters: a weakly held host activity, the slot code id,
 * and the listener that subclasses forward ad events to.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.banner.BannerADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseBannerAd implements AdView {
    public Reference<Activity> activityRef;
    public String codeId;
    public BannerADListener bannerListener;

    public BaseBannerAd(Activity activity, String codeId) {
        // A weak reference lets the activity be collected, so subclasses check activityRef.get()
        // for null before using it.
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
    }

    /**
     * 设置广告监听
     *
     * @param listener 广告监听
     */
    @Override
    public void setBannerADListener(BannerADListener listener) {
        bannerListener = listener;
    }
}
