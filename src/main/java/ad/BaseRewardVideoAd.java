/*
 * Base for reward video ads. It keeps the code id, the orientation flag and a single listener for
 * its subclasses, which implement loading, showing and teardown. rewardVideoListener is null until
 * set, and activityRef.get() can return null once the activity has been collected.
 */
package ad;

import android.app.Activity;

import com.zh.pocket.ads.reward_video.RewardVideoADListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared state for reward video ads. The activity is held weakly.
 */
public abstract class BaseRewardVideoAd {
    public Reference<Activity> activityRef;
    public String codeId;
    /**
     * The provider factory passes true here for gdt.
     */
    public boolean isPortrait;
    public RewardVideoADListener rewardVideoListener;

    public BaseRewardVideoAd(Activity activity, String codeId, boolean isPortrait) {
        this.activityRef = new WeakReference<>(activity);
        this.codeId = codeId;
        this.isPortrait = isPortrait;
    }

    public void setRewardVideoADListener(RewardVideoADListener listener) {
        rewardVideoListener = listener;
    }

    public abstract void loadAD();

    public abstract void loadAD(Boolean immediately);

    public abstract void showAD();

    public abstract void destroy();
}
