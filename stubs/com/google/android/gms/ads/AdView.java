/*
 * Ad stand-in: the banner view. An empty view that layouts and screens can hold; it loads no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.b.b.a.a.b_2;
import d.b.b.a.a.d_2;
import d.b.b.a.a.e_2;

/**
 * A View, unlike the SDK's ViewGroup AdView.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdListener(b_2 adListener) {
    }

    /** Loads an ad for the request: none can be had here. */
    public void a(d_2 request) {
    }
}
