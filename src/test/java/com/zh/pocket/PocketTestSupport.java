package com.zh.pocket;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import com.zh.pocket.server.PocketServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the pocket server stand-in where the manifest points, runs the main looper while the app's
 * background work goes on, and records ad events.
 */
public final class PocketTestSupport {

    private PocketTestSupport() {
    }

    public static HttpServer startServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server listens on the port of the manifest's pocket_server_url, where the app sends
        // its requests. A missing entry throws here.
        String url = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("pocket_server_url");
        // The path is relative, so tests must run from the project root.
        return PocketServer.start(Uri.parse(url).getPort(), Paths.get("stubs/pocket-server.json"));
    }

    /** Runs the main looper, 100 ms of its clock at a time, until done holds (ten seconds at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds: 100 s of looper clock but about 10 s of real sleep. The sleep lets
        // background threads, such as the config fetch, progress between rounds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Fails the test when done never held.
        assertTrue(done.getAsBoolean());
    }

    /** A listener of the given type that adds each event, with its argument if any, to events. */
    public static <T> T recorder(Class<T> type, List<String> events) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only the first argument is kept. A null return suits only void or object-returning
            // listener methods.
            events.add(args == null ? method.getName() : method.getName() + " " + args[0]);
            return null;
        }));
    }
}
