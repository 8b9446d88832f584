/*
 * Loads a native express ad through TTAdSdk and shows it inside the view group supplied at
 * construction. loadAD asks for one ad at the group's width in dp with height 0, stores the first
 * result and reports onADLoaded. show needs a stored ad and a live activity. It attaches
 * interaction callbacks, starts rendering and sets a dislike handler. The rendered view replaces
 * the group's children in onRenderSuccess, and a dislike choice empties the group.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zh.pocket.ads.nativ.NativeADListener;
import com.zh.pocket.error.ADError;

import java.util.List;

public class ToutiaoNativeAd extends BaseNativeAd {
    private TTNativeExpressAd expressAd;

    public ToutiaoNativeAd(Activity activity, String codeId, ViewGroup viewGroup) {
        super(activity, codeId, viewGroup);
    }

    /**
     * load ad
     */
    @Override
    public void loadAD() {
        // Delegates with immediately set to false, a flag the other overload does not read.
        loadAD(false);
    }

    /**
     * load ad
     */
    @Override
    public void loadAD(Boolean immediately) {
        // Returns without reporting anything when the held activity has been collected.
        if (activityRef.get() == null) return;
        // The group's width is read at load time, so before layout it is 0 and that value is sent;
        // the height of 0 is passed as is.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadNativeExpressAd(
                new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(DisplayUtil.pxToDp(viewGroup.getWidth()), 0).setAdLoadType(TTAdLoadType.PRELOAD).build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        if (nativeListener != null) nativeListener.onFailed(new ADError(code, msg));
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // onADLoaded is reported even when no ad came back, in which case
                        // expressAd keeps whatever it held before.
                        if (ads != null && ads.size() > 0) expressAd = ads.get(0);
                        if (nativeListener != null) nativeListener.onADLoaded();
                    }
                });
    }

    /**
     * show ad
     */
    @Override
    public void show() {
        if (expressAd != null && activityRef != null && activityRef.get() != null) {
            // ad interactive listener
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    if (nativeListener != null) nativeListener.onADClicked();
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (nativeListener != null) nativeListener.onADExposure();
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (nativeListener != null) nativeListener.onFailed(new ADError(code, msg));
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The group's children are swapped for the rendered view only once rendering
                    // succeeds.
                    viewGroup.removeAllViews();
                    viewGroup.addView(view);
                }
            });
            // Rendering starts after the interaction listener is set, so the render callbacks
            // above receive the outcome.
            expressAd.render();
            expressAd.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String msg, boolean value) {
                    // Any chosen reason removes the ad from view, and nativeListener is not told
                    // about it.
                    viewGroup.removeAllViews();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Releases the last loaded ad, if any.
        if (expressAd != null) expressAd.destroy();
    }
}
