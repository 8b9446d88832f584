/*
 * Loads one native express ad through NativeExpressAD and shows it in the view group passed at
 * construction. loadAD asks for a single ad at full width with automatic height. The listener
 * keeps the first returned view in expressAdView, destroying any earlier one, and reports
 * onADLoaded. show is meant to follow that callback: it renders the stored view and puts it into
 * the group in place of its children. Other SDK events are mapped onto NativeADListener.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.ads.nativ.NativeADListener;
import com.zh.pocket.error.ADError;

import java.util.List;

public class GdtNativeAd extends BaseNativeAd {
    private NativeExpressADView expressAdView;

    public GdtNativeAd(Activity activity, String codeId, ViewGroup viewGroup) {
        super(activity, codeId, viewGroup);
    }

    /**
     * load ad
     */
    @Override
    public void loadAD() {
        // Nothing is requested, and no failure is reported, when the activity reference is missing
        // or collected.
        if (activityRef != null && activityRef.get() != null) {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activityRef.get(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), codeId, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    // Only the first view of the list is kept, and onADLoaded is reported whether
                    // or not the list held any view.
                    if (expressAdView != null) expressAdView.destroy();
                    if (list != null && list.size() > 0) expressAdView = list.get(0);
                    if (nativeListener != null) nativeListener.onADLoaded();
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    // Render failures carry the fixed RENDER_FAILED error instead of details from
                    // the SDK.
                    if (nativeListener != null) nativeListener.onFailed(ADError.RENDER_FAILED);
                }

                // Left empty, because show adds the view right after asking for a render rather
                // than waiting for this callback.
                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    if (nativeListener != null) nativeListener.onADExposure();
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    if (nativeListener != null) nativeListener.onADClicked();
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    if (nativeListener != null) nativeListener.onADClosed();
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onNoAD(AdError error) {
                    if (nativeListener != null)
                        nativeListener.onFailed(new ADError(error.getErrorCode(), error.getErrorMsg()));
                }
            });
            // Video creatives are set to start muted, with auto-play policy 0 passed to the SDK as
            // is.
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
            // Requests exactly one ad, which matches the single view kept in expressAdView.
            nativeExpressAD.loadAD(1);
        }
    }

    /**
     * load ad
     */
    @Override
    public void loadAD(Boolean show) {
        // The show flag is ignored, so loading does not display the ad by itself.
        loadAD();
    }

    /**
     * show ad
     */
    @Override
    public void show() {
        // Does nothing until a load has stored a view and a view group was supplied.
        if (expressAdView != null && viewGroup != null) {
            expressAdView.render();
            viewGroup.removeAllViews();
            viewGroup.addView(expressAdView);
        }
    }

    @Override
    public void destroy() {
        if (expressAdView != null) expressAdView.destroy();
    }
}
