/*
 * Keeps strings in the app's private "pocket_sdk" preferences. get gives null for a key never
 * saved. save uses apply, so the value can be read at once while it is written to disk in the
 * background.
 */
package ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept across starts, in the SDK's SharedPreferences.
 */
public class LocalConfigStore {

    private static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences("pocket_sdk", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return preferences().getString(key, null);
    }
}
