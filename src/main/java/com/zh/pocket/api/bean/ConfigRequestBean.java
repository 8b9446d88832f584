package com.zh.pocket.api.bean;

/**
 * Body of the medium/config request.
 */
public class ConfigRequestBean {
    /**
     * Sent as the JSON field "appKey", since Gson takes the field name.
     */
    private final String appKey;

    public ConfigRequestBean(String appKey) {
        this.appKey = appKey;
    }
}
