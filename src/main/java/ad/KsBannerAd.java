/*
 * Fills a container with a feed ad from the KsAdSDK load manager and uses it as a banner. loadAD
 * parses the code id as a numeric slot id and asks for up to three ads. On success it puts only
 * the first ad's view into the container and reports onSuccess, while a null or empty result
 * reports NO_AD. No SDK object is kept, so destroy has nothing to release.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.error.ADError;

import java.util.List;

public class KsBannerAd extends BaseBannerAd {
    public KsBannerAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container) {
        // Long.parseLong throws NumberFormatException before any request if the code id is not a
        // decimal number; three ads are requested although only one is shown.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeId)).adNum(3).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (bannerListener != null) bannerListener.onFailed(new ADError(code, msg));
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    if (bannerListener != null) bannerListener.onFailed(ADError.NO_AD);
                    return;
                }
                // The first ad's view replaces whatever the container held.
                container.removeAllViews();
                container.addView(list.get(0).getFeedView(container.getContext()));
                if (bannerListener != null) bannerListener.onSuccess();
            }
        });
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container, Boolean immediately) {
        // The immediately flag is ignored and the plain overload does the work.
        loadAD(container);
    }

    @Override
    public void destroy() {

    }
}
