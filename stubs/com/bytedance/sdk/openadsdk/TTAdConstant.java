/*
 * Stand-in for the tt ad SDK's constants.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
