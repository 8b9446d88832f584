/*
 * Stand-in for the ks ad SDK's feed ad: its view is a solid bar.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class KsFeedAd {

    public View getFeedView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFF43A047);
        view.setMinimumHeight(150);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
