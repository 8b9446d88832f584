/*
 * Tracks whether any activity of the app is started, using a counter fed by the activity lifecycle
 * callbacks. Listeners are told only when the count moves between zero and one. register must be
 * called before the count means anything. Listeners can be added at any time and stay for the life
 * of the process.
 */
package ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the started activities of the application and tells its listeners when the first one
 * starts (foreground) and the last one stops (background).
 */
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    /**
     * The number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int startedActivities;

    public interface ForegroundListener {
        void onForegroundChanged(boolean isForeground);
    }

    public static AppLifecycleMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Watches the application's activities; a second call for the same application changes nothing.
     */
    public void register(Application app) {
        if (app == application) return;
        application = app;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addForegroundListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    private void notifyListeners(boolean isForeground) {
        // Copy-on-write iteration works on a snapshot, so a listener added during a notification
        // is not called for that notification.
        for (ForegroundListener listener : listeners) {
            listener.onForegroundChanged(isForeground);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (1, foreground), B starts over it (2), A stops (1), B stops (0,
        // background). Moving between activities keeps the count above zero because the new
        // activity starts before the old one stops.
        if (++startedActivities == 1) notifyListeners(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) notifyListeners(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
