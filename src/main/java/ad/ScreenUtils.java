/*
 * Reads the screen width and height in pixels from the display metrics of a given context, or of
 * the running application when no context is given.
 */
package ad;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppContextHolder.getContext());
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppContextHolder.getContext());
    }
}
