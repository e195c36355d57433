/*
 * Entry screen whose two buttons, neww and old, both open Request_call. In onCreate it calls
 * x32.a().a with an empty callback and sets up mInterstitialAd with a reload listener. It also
 * creates an AdView in code, sized to the screen width in dp, inside ad_view_container. Each
 * button checks mInterstitialAd.a() first. When that is true it calls mInterstitialAd.a.c() and
 * leaves the navigation to the b_2 listener it registers.
 */
package com.prilavo.andchat;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.b.b.a.a.b_2;
import d.b.b.a.a.d_2;
import d.b.b.a.a.e_2;
import d.b.b.a.a.h;
import d.b.b.a.a.q.c_2;
import d.b.b.a.f.a.x32;

import java.util.Arrays;
import java.util.List;

public class Selectionpage extends AppCompatActivity {
    public AdView mAdView;
    public h mInterstitialAd;
    public FrameLayout adContainerView;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_selectionpage);

    // The callback body is empty and nothing waits on it, so the rest of onCreate continues
    // straight away.
    x32.a().a(
            this,
            null,
            new c_2() {
                @Override
                public void a(d.b.b.a.a.q.b_2 initializationStatus) {
                    // Called when AdSDK is initialized.
                }
            });

    mInterstitialAd = new h(Selectionpage.this);
    mInterstitialAd.a(getResources().getString(R.string.Interstitial));

    mInterstitialAd.a(new b_2() {
        @Override
        public void a() {
            loadInterstitial();
        }
    });

    loadInterstitial();

    adContainerView = findViewById(R.id.ad_view_container);
    // Created in code rather than inflated, with its unit id from R.string.Banner, then added to
    // the container.
    mAdView = new AdView(this);
    mAdView.setAdUnitId(getString(R.string.Banner));
    adContainerView.addView(mAdView);


    d_2.a_2 builder = new d_2.a_2();

    // Appended to builder.a.d before builder.a() builds the request, so only requests built from
    // this builder include it.
    List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
    builder.a.d.addAll(testDeviceIds);
    d_2 adRequest = builder.a();
    // The size is set on mAdView before the request is passed to it below.
    e_2 adSize = getAdSize();

    mAdView.setAdSize(adSize);
    mAdView.a(adRequest);



// Behaves the same as the old button: both end in Request_call.
findViewById(R.id.neww).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if (mInterstitialAd.a())
        {
            mInterstitialAd.a.c();

        } else {
            Intent his = new Intent(getApplicationContext(), Request_call.class);
            startActivity(his);
        }

        // Stays registered after the click, so each later a() callback reloads and starts
        // Request_call again.
        mInterstitialAd.a(new b_2() {
            @Override
            public void a() {
                loadInterstitial();

                Intent his = new Intent(getApplicationContext(), Request_call.class);
                startActivity(his);

            }
        });

    }
});


findViewById(R.id.old).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if (mInterstitialAd.a())
        {
            mInterstitialAd.a.c();

        } else {
            Intent his = new Intent(getApplicationContext(), Request_call.class);
            startActivity(his);
        }

        mInterstitialAd.a(new b_2() {
            @Override
            public void a() {
                loadInterstitial();

                Intent his = new Intent(getApplicationContext(), Request_call.class);
                startActivity(his);

            }
        });
    }
});

}



/**
 * Width in dp is widthPixels / density, truncated by the int cast. For example, 1080 px at density
 * 3.0 gives 360.
 */
private e_2 getAdSize() {
    // Determine the screen width in dp to use for the ad width
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    float adWidthPixels = outMetrics.widthPixels;

    return e_2.a(this, (int) (adWidthPixels / density));
}


/**
 * Same request-building step as in the other screens, run from onCreate and from each listener
 * callback.
 */
public void loadInterstitial(){

    // request a new interstitial ad
    d_2 adRequest=new d_2.a_2().a();
    mInterstitialAd.a.a(adRequest.a);

}




}
