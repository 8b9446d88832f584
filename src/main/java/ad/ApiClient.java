/*
 * Sends one POST to the pocket server and hands the parsed reply to a RequestCallback on the main
 * thread. request builds the URL and the JSON body on the caller's thread, then queues the network
 * call on one background thread, so requests run one after another in the order they were made.
 * post does the HTTP exchange. replyType finds the class to parse into from the callback's own
 * generic declaration. A failed URL lookup, I/O errors, non-200 statuses and parse errors all go
 * to onFailure through the same main-thread Handler.
 */
package ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zh.pocket.api.RequestCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the pocket server, whose base URL is the manifest's meta-data "pocket_server_url".
 * Bodies go out as JSON; replies come back on the main thread, parsed into the callback's type.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * With a single thread, a slow request delays every request queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public <T> void request(String path, Object body, RequestCallback<T> callback) {
        Type replyType = replyType(callback);
        String json = gson.toJson(body);
        Handler main = new Handler(Looper.getMainLooper());
        String url;
        try {
            // The path is appended with no separator added, so the base URL must end where the
            // path can follow directly.
            url = baseUrl(AppContextHolder.getContext()) + path;
        } catch (PackageManager.NameNotFoundException e) {
            main.post(() -> callback.onFailure(e));
            return;
        }
        executor.execute(() -> {
            try {
                T reply = gson.fromJson(post(url, json), replyType);
                main.post(() -> callback.onSuccess(reply));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onFailure(e));
            }
        });
    }

    private static String baseUrl(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("pocket_server_url");
    }

    private static String post(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connect and read each time out after 10 s, which raises an IOException that request
            // reports as a failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200, other 2xx codes included, counts as a failure, with the URL and
            // the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The type argument the callback's class gives RequestCallback.
     */
    private static Type replyType(RequestCallback<?> callback) {
        // Only interfaces that the callback's own class implements are checked, so an anonymous
        // new RequestCallback<AdInfoResponseBean>() {...} yields AdInfoResponseBean, while a
        // subclass of a named implementing class finds nothing here.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == RequestCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        // When no type argument is found, Gson parses into Object, which gives generic maps, lists
        // and primitives instead of a bean.
        return Object.class;
    }
}
