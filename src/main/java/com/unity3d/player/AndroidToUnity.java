package com.unity3d.player;

/**
 * AddListener has an empty body, so the listener is neither stored nor ever called.
 */
public class AndroidToUnity {
    public void AddListener(IAndroidToUnity listener) { }
}
