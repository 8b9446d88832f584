/*
 * Loads a banner through the UnifiedBannerView SDK class and maps its callbacks onto the shared
 * BannerADListener. Each loadAD call builds a fresh view and destroys the previous one. It puts
 * the view into the given container at full width and wrapped height, then starts the request.
 * Received, exposure, close, click and no-ad events are forwarded when a listener is set, and
 * destroy releases the current view.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.error.ADError;

public class GdtBannerAd extends BaseBannerAd {
    private UnifiedBannerView banner;

    public GdtBannerAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container) {
        // When the activity is gone, the method returns without telling the listener.
        if (activityRef.get() == null) return;
        // Destroying the previous view before the field is replaced keeps repeated loads from
        // leaving an old banner alive.
        if (banner != null) banner.destroy();
        banner = new UnifiedBannerView(activityRef.get(), codeId, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                if (bannerListener != null) bannerListener.onSuccess();
            }

            @Override
            public void onADExposure() {
                if (bannerListener != null) bannerListener.onADExposure();
            }

            @Override
            public void onADClosed() {
                if (bannerListener != null) bannerListener.onADClosed();
            }

            @Override
            public void onADClicked() {
                if (bannerListener != null) bannerListener.onADClicked();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onNoAD(AdError error) {
                // The SDK error code and message are copied into an ADError, so callers see one
                // error type across providers.
                if (bannerListener != null)
                    bannerListener.onFailed(new ADError(error.getErrorCode(), error.getErrorMsg()));
            }
        });
        // The container is emptied so it holds only this banner, and the view is attached before
        // its loadAD is called.
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.loadAD();
    }

    /**
     * banner 广告
     *
     * @param container 广告容器
     */
    @Override
    public void loadAD(ViewGroup container, Boolean immediately) {
        // The immediately flag is ignored, so both overloads behave the same.
        loadAD(container);
    }

    @Override
    public void destroy() {
        if (banner != null) banner.destroy();
    }
}
