package com.zh.pocket.api.bean;

/**
 * Body of the ad-info request: which source serves the place. failedSource names the source whose
 * ad failed, on a second attempt; it is null on the first.
 */
public class AdInfoRequestBean {
    private final String appKey;
    private final String placeId;
    /**
     * Gson leaves null fields out of the JSON, so a first attempt sends no failedSource.
     */
    private final String failedSource;

    public AdInfoRequestBean(String appKey, String placeId, String failedSource) {
        this.appKey = appKey;
        this.placeId = placeId;
        this.failedSource = failedSource;
    }
}
