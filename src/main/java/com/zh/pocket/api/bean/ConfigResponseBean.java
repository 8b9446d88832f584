package com.zh.pocket.api.bean;

import java.util.Map;

/**
 * Ad config of an app key: the platform app ids and, for each place id, the code id of each source
 * that serves it, in the server's order of preference.
 */
public class ConfigResponseBean {
    private String gdtAppId;
    private String ttAppId;
    private String ksAppId;
    /**
     * Maps place id to source to code id. The inner map is only looked up by source name.
     */
    private Map<String, Map<String, String>> codeIds;

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public String getKsAppId() {
        return ksAppId;
    }

    /**
     * @return the code id of the place for the source, or null when it has none
     */
    public String getCodeId(String placeId, String source) {
        // A config without codeIds, or without the place, gives null instead of throwing.
        Map<String, String> sources = codeIds == null ? null : codeIds.get(placeId);
        return sources == null ? null : sources.get(source);
    }
}
