/*
 * Home screen. On first launch it shows a terms dialog that can't be cancelled, then sets up an
 * interstitial object and an adaptive banner ad. Two buttons lead to Selectionpage and Messages:
 * each calls interstitialAd.a.c() when interstitialAd.a() is true and otherwise navigates at once,
 * and then registers a listener whose a() callback reloads and navigates. The back key opens a
 * confirm-exit dialog that carries its own banner. The "mycustomdialog" flag in the "PREFERENCE"
 * shared preferences is the only state kept across launches.
 */
package com.prilavo.andchat;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.b.b.a.a.d_2;
import d.b.b.a.a.e_2;
import d.b.b.a.a.h;
import d.b.b.a.a.q.c_2;
import d.b.b.a.f.a.x32;

public class MainActivity extends AppCompatActivity {


    public FrameLayout adContainer;
    public h interstitialAd;
    public AdView bannerAd;
    public AdView dialogBannerAd;

    /**
     * Replaces default back navigation; the activity only closes through the dialog's yes button,
     * which finishes every activity of this affinity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater li = getLayoutInflater();

        // With a null root, the XML root's layout params are not applied; the view is sized by the
        // dialog through setView.
        View view = li.inflate(R.layout.alert_dialogz, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        // The dialog is shown before its listeners are attached, which still works because no
        // click can be handled until this method returns on the main thread.
        dialog.show();

        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Each back press inflates a new dialog, so a new banner view and request are made every
        // time.
        dialogBannerAd = view.findViewById(R.id.banner);
        d_2 adRequest = new d_2.a_2().a();
        dialogBannerAd.a(adRequest);
        dialogBannerAd.setAdListener(new d.b.b.a.a.b_2() {
            @Override
            public void a(int i) {
                // a(int) hides the banner and d() shows it again, so the slot takes no space while
                // it is hidden.
                dialogBannerAd.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                dialogBannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true, so a fresh install or cleared data shows the dialog; only the agree
        // button writes false.
        boolean isFirstRun = prefs.getBoolean("mycustomdialog", true);

        if (isFirstRun) {
            showTermsDialog();
        }
        // The callback given here has an empty body, so nothing below waits on its result.
        x32.a().a(this, null, new c_2() {
            @Override
            public void a(d.b.b.a.a.q.b_2 status) {

            }
        });
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial));
        // This listener only reloads; the first click on either button replaces it with one that
        // also navigates.
        interstitialAd.a(new d.b.b.a.a.b_2() {
            @Override
            public void a() {
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
        adContainer = findViewById(R.id.ad_view_container);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);

        d_2.a_2 builder = new d_2.a_2();
        // A fixed string is added to a list inside the builder, so the request built on the next
        // line carries it.
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = builder.a();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);

        // The size is set from that width before the request is passed to bannerAd.a below.
        e_2 adSize = e_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);
        findViewById(R.id.fakecall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a() is true, navigation waits for the callback registered below; otherwise
                // Selectionpage opens immediately.
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    startActivity(new Intent(MainActivity.this, Selectionpage.class));
                }

                // Registered after the branch on every click; its a() reloads first and then opens
                // Selectionpage.
                interstitialAd.a(new d.b.b.a.a.b_2() {
                    @Override
                    public void a() {
                        loadInterstitialAd();
                        startActivity(new Intent(MainActivity.this, Selectionpage.class));

                    }
                });
            }
        });
        findViewById(R.id.chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gated pattern as the fake-call button, with Messages as the destination.
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    startActivity(new Intent(MainActivity.this, Messages.class));
                }

                interstitialAd.a(new d.b.b.a.a.b_2() {
                    @Override

                    public void a() {
                        loadInterstitialAd();
                        startActivity(new Intent(MainActivity.this, Messages.class));
                    }
                });
            }
        });
    }

    /**
     * Builds a new request with default settings and passes its a field to interstitialAd.a.a; it
     * runs once at start-up and again from each a() callback.
     */
    public void loadInterstitialAd() {
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
    }

    public void showTermsDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.terms_condition);
        // Not cancelable, so the back key and outside taps can't close it; one of the two buttons
        // has to be pressed.
        dialog.setCancelable(false);

        Button agreeButton = dialog.findViewById(R.id.accept);
        Button declineButton = dialog.findViewById(R.id.Decline);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit();
                // Writing false is what stops the dialog on later launches; apply saves
                // asynchronously.
                editor.putBoolean("mycustomdialog", false).apply();
                dialog.dismiss();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes the activities and System.exit ends the process, so
                // declining leaves the flag true and the dialog returns on the next launch.
                finishAffinity();
                System.exit(0);
            }
        });
        dialog.show();

        Window window = dialog.getWindow();
        // Applied after show so the dialog spans the screen width while its height follows its
        // content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
