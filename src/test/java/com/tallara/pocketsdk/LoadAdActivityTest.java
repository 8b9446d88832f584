/*
 * Checks that a game request made through AndroidToUnity.ShowAD with the native ad type puts one
 * view into LoadAdActivity's fl_container. The held config is cleared before the activity starts,
 * so the first wait passes only once a config is held again. The server is stopped even when an
 * assertion or wait fails.
 */
package com.tallara.pocketsdk;

import static com.zh.pocket.PocketTestSupport.runUntil;

import ad.AdConfigHolder;

import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.ADType;
import com.unity3d.player.AndroidToUnity;
import com.zh.pocket.PocketTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadAdActivityTest {

    @Test
    public void gameRequestByADTypeShowsThatAdInTheActivity() throws Exception {
        HttpServer server = PocketTestSupport.startServer();
        try {
            AdConfigHolder.adConfig = null;
            LoadAdActivity activity = Robolectric.buildActivity(LoadAdActivity.class).setup().get();
            runUntil(() -> AdConfigHolder.adConfig != null);
            ViewGroup container = activity.findViewById(R.id.fl_container);

            new AndroidToUnity().ShowAD(ADType.NATIVE_AD);
            runUntil(() -> container.getChildCount() == 1);
        } finally {
            server.stop(0);
        }
    }
}
