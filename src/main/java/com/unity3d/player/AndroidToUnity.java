package com.unity3d.player;

/**
 * The game's side of the ad bridge. The listener that the app adds is kept for the whole process,
 * so the AndroidToUnity that the game makes reaches it; ShowAD passes the game's request on.
 */
public class AndroidToUnity {
    private static IAndroidToUnity listener;

    public void AddListener(IAndroidToUnity listener) { AndroidToUnity.listener = listener; }

    public void ShowAD(String adType) {
        if (listener != null) listener.OnShowAD(adType);
    }
}
