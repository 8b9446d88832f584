package com.zh.pocket.api.bean;

/**
 * Reply of the ad-info request: the source ("gdt", "tt" or "ks") that serves the place.
 */
public class AdInfoResponseBean {
    /**
     * Filled by Gson. It is null when the reply has no source field.
     */
    private String source;

    public String getSource() {
        return source;
    }
}
