package ad;

import android.app.Application;
import android.content.Context;

/**
 * The running Application, taken from the framework, so nobody has to set it.
 */
public class AppContextHolder {

    public static Application getApplication() {
        try {
            // The hidden framework class is reached by reflection. Any reflective failure becomes
            // an IllegalStateException, so callers never handle a checked exception.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The running application cannot be found", e);
        }
    }

    public static Context getContext() {
        return getApplication();
    }
}
