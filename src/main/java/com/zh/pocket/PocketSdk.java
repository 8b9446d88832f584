/*
 * Starts the ad platform SDKs and keeps their configuration current. initSDK stores the channel
 * and app key and starts the platforms at once if a config is already held. It then hooks app
 * foreground and background changes to ActivityFrontBackProcessor and requests medium/config with
 * the app key. On success the response is saved locally as JSON, becomes the held config, and
 * initAds starts the platforms again.
 */
package com.zh.pocket;

import ad.AdConfigHolder;
import ad.ApiClient;
import ad.AppContextHolder;
import ad.AppLifecycleMonitor;
import ad.AppNameProvider;
import ad.LocalConfigStore;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.bean.ConfigRequestBean;
import com.zh.pocket.api.bean.ConfigResponseBean;
import com.zh.pocket.utils.ActivityFrontBackProcessor;

public class PocketSdk {

    /**
     * 初始化所有广告
     */
    public static void initAds(Context context) {
        initPlatformSdks(context);
    }


    /**
     * Each of the three platforms is checked on its own, so a config may enable any subset;
     * TextUtils.isEmpty treats a null id and an empty id alike, and that platform is skipped.
     */
    private static void initPlatformSdks(Context context) {
        if (!TextUtils.isEmpty(AdConfigHolder.gdtAppId())) {
            GDTAdSdk.init(context, AdConfigHolder.gdtAppId());
        }

        if (!TextUtils.isEmpty(AdConfigHolder.ttAppId())) {
            // Both init callbacks are empty, so the result of this init is not passed on to
            // anyone.
            TTAdSdk.init(context,
                    new TTAdConfig.Builder()
                            .appId(AdConfigHolder.ttAppId())
                            .useTextureView(true)
                            .appName(AppNameProvider.getAppName(context))
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .debug(false)
                            //允许直接下载的网络状态集合
                            .directDownloadNetworkType(new int[]{4})
                            //是否支持多进程
                            .supportMultiProcess(false)
                            .build(), new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void fail(int code, String msg) {

                        }
                    });
        }

        if (!TextUtils.isEmpty(AdConfigHolder.ksAppId())) {
            KsAdSDK.init(context, new SdkConfig.Builder().appId(AdConfigHolder.ksAppId()).showNotification(true).debug(false).build());
        }
    }


    private static void initActivityMonitor() {
        // Uses the Application from AppContextHolder, not the context handed to initSDK.
        Application app = AppContextHolder.getApplication();
        AppLifecycleMonitor.getInstance().register(app);
        AppLifecycleMonitor.getInstance().addForegroundListener(new AppLifecycleMonitor.ForegroundListener() {
            @Override
            public void onForegroundChanged(boolean isForeground) {
                ActivityFrontBackProcessor.onFrontBackChanged(isForeground);
            }
        });
    }


    public static void initSDK(Context context, String channel, String appKey) {
        // 获取广告配置
        AdConfigHolder.channel = channel;
        AdConfigHolder.appKey = appKey;
        // With a config already held, the platforms start without waiting for the network; the
        // request below still runs and, on success, starts them again with the fresh config.
        if (null != AdConfigHolder.adConfig) {
            initPlatformSdks(context);
        }
        initActivityMonitor();
        //每次在线请求
        ApiClient.getInstance().request("medium/config",
                new ConfigRequestBean(appKey), new RequestCallback<ConfigResponseBean>() {
                    @Override
                    public void onSuccess(ConfigResponseBean bean) {
                        // Persisted under the key ad_config before the in-memory config is
                        // replaced; on failure only a log is written, so the held config stays as
                        // it was.
                        LocalConfigStore.save("ad_config", new Gson().toJson(bean));
                        AdConfigHolder.adConfig = bean;
                        PocketSdk.initAds(context);
                        Log.d("PocketSdk", "广告sdk初始化成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.e("PocketSdk", "广告sdk初始化失败：" + e.getMessage());
                    }
                });
    }
}
