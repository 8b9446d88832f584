/*
 * Loads a banner express ad through TTAdSdk and shows it in the given container once it has
 * rendered. The request asks for one ad sized to the container's current width and height in dp.
 * When it loads, the first ad replaces the previously kept bannerAd, which is destroyed, and
 * receives interaction and dislike callbacks before it is rendered. The view enters the container
 * only in onRenderSuccess, and choosing a dislike reason empties the container. Clicks, exposure
 * and errors go to bannerListener, and destroy releases the kept ad.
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
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.error.ADError;

import java.util.List;

public class ToutiaoBannerAd extends BaseBannerAd {
    private TTNativeExpressAd bannerAd;

    public ToutiaoBannerAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container) {
        // Delegates with immediately set to false, a flag the other overload does not read.
        loadAD(container, false);
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container, Boolean immediately) {
        // Returns without notifying the listener when the activity is missing or collected.
        if (activityRef == null || activityRef.get() == null) return;
        // The container size is read when the request is made, so a container not yet laid out has
        // width and height 0, and those values are sent as the accepted size after
        // DisplayUtil.pxToDp.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtil.pxToDp(container.getWidth()), DisplayUtil.pxToDp(container.getHeight()))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (bannerListener != null) bannerListener.onFailed(new ADError(code, msg));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used, and a null or empty list produces no callback to
                // bannerListener at all.
                if (list != null && list.size() > 0) {
                    TTNativeExpressAd ad = list.get(0);
                    if (ad != null) {
                        // The previous ad is destroyed before the new one is stored, so only one
                        // ad is kept by this object.
                        if (bannerAd != null) bannerAd.destroy();
                        bannerAd = ad;
                        if (activityRef != null && activityRef.get() != null) {
                            // A second setDislikeCallback call follows below with the handler that
                            // empties the container.
                            ad.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String msg, boolean value) {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                if (bannerListener != null) bannerListener.onADClicked();
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                if (bannerListener != null) bannerListener.onADExposure();
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                if (bannerListener != null)
                                    bannerListener.onFailed(new ADError(code, msg));
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // The view is added only after rendering succeeds and replaces
                                // whatever the container held; a null view leaves the container
                                // empty.
                                container.removeAllViews();
                                if (view != null) container.addView(view);
                            }
                        });
                        // clear the container when the user dislikes the ad
                        if (activityRef != null && activityRef.get() != null) {
                            ad.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String msg, boolean value) {
                                    // Any chosen reason removes the ad from view, and
                                    // bannerListener is not told about it.
                                    container.removeAllViews();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                        // Rendering starts only after both callbacks are attached, so render
                        // success or failure reaches the handlers above.
                        ad.render();
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the last loaded ad, if any.
        if (bannerAd != null) bannerAd.destroy();
    }
}
