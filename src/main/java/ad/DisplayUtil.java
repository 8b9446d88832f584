package ad;

import android.util.DisplayMetrics;

/**
 * Pixel and dp sizes of the screen the app runs on.
 */
public class DisplayUtil {

    private static DisplayMetrics metrics() {
        // Read on each call, not cached.
        return AppContextHolder.getContext().getResources().getDisplayMetrics();
    }

    public static float pxToDp(int px) {
        // Example: 1080 px at density 3.0 gives 360 dp.
        return px / metrics().density;
    }

    public static float getScreenWidthDp() {
        return pxToDp(metrics().widthPixels);
    }

    public static float getScreenHeightDp() {
        return pxToDp(metrics().heightPixels);
    }
}
