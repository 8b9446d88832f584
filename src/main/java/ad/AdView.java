package ad;

import android.view.ViewGroup;

import com.zh.pocket.ads.banner.BannerADListener;

/**
 * A platform banner, as the provider factory makes it.
 */
public interface AdView {
    void setBannerADListener(BannerADListener listener);

    void loadAD(ViewGroup container);

    /**
     * immediately is a boxed Boolean, so callers may pass null.
     */
    void loadAD(ViewGroup container, Boolean immediately);

    void destroy();
}
