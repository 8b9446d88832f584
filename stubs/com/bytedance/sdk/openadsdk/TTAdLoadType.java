/*
 * Stand-in for the tt ad SDK's load types.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
