package ad;

import android.content.Context;

/**
 * The app's label, as its manifest gives it.
 */
public class AppNameProvider {

    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the manifest gives no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
