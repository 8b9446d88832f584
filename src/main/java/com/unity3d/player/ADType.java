/*
 * Fixed string keys, one per ad kind, each distinct from the others.
 */
package com.unity3d.player;

public class ADType {
    public static final String SPLASH_AD = "splash_ad"; // 开屏广告
    public static final String REWARD_AD = "reward_ad"; // 奖励广告
    /**
     * A second reward key whose text differs from REWARD_AD, so the two strings never compare
     * equal.
     */
    public static final String REWARD_AD_2 = "reward_ad_2"; // 奖励广告
    public static final String FULLSCREEN_AD = "fullscreen_ad"; // 全屏广告
    public static final String INTERSTITIAL_AD = "interstitial_ad"; // 插屏广告
    public static final String BANNER_AD = "banner_ad"; // 横幅广告
    public static final String NATIVE_AD = "native_ad"; // 信息流广告
}
