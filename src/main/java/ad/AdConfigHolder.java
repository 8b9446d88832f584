package ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zh.pocket.api.bean.ConfigResponseBean;

/**
 * What initSDK was given, and the ad config in force: the one saved by the last start until the
 * server answers.
 */
public class AdConfigHolder {
    public static String channel;
    public static String appKey;
    /**
     * Read once, when the class first loads. It is null when nothing was saved under "ad_config",
     * since Gson returns null for a null string.
     */
    public static ConfigResponseBean adConfig =
            new Gson().fromJson(LocalConfigStore.get("ad_config"), ConfigResponseBean.class);

    public static String gdtAppId() {
        return adConfig == null ? null : adConfig.getGdtAppId();
    }

    public static String ttAppId() {
        return adConfig == null ? null : adConfig.getTtAppId();
    }

    public static String ksAppId() {
        return adConfig == null ? null : adConfig.getKsAppId();
    }

    /**
     * @return the code id of the place for the source, or null when the config gives none
     */
    public static String codeId(String placeId, String source) {
        // An empty code id counts as none, so callers only need to test for null.
        String codeId = adConfig == null ? null : adConfig.getCodeId(placeId, source);
        return TextUtils.isEmpty(codeId) ? null : codeId;
    }
}
