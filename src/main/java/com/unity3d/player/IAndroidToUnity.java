/*
 * Callback set through AndroidToUnity.AddListener; ShowAD forwards the game's ad-type request to
 * OnShowAD.
 */
package com.unity3d.player;

public interface IAndroidToUnity {
    void OnShowAD(String adType);
}
