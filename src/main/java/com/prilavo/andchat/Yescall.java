/*
 * Full-screen call screen that can appear over the lock screen. It loops the granny sound, sets
 * the header image from the saved "theme", and shows the saved name and number. A one-second
 * CountDownTimer counts elapsed time upward in mm:ss. The screen closes with finishAffinity either
 * after eight minutes or from the endcall button, which goes through the same mInterstitialAd.a()
 * check as the other screens. onDestroy cancels the timer and releases the player.
 */
package com.prilavo.andchat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.prefs.PrefManager;

import androidx.appcompat.app.AppCompatActivity;

import d.b.b.a.a.b_2;
import d.b.b.a.a.d_2;
import d.b.b.a.a.h;

public class Yescall extends AppCompatActivity {
    public int seconds=1,minutes=0;
    public ImageView endcall,headerr;
    public TextView name,timer,num;
    public MediaPlayer ringtone;
    public h mInterstitialAd;
    public PrefManager prefs;
    public CountDownTimer t;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_yes_incoming);

    mInterstitialAd = new h(Yescall.this);
    mInterstitialAd.a(getResources().getString(R.string.Interstitial));
    mInterstitialAd.a(new b_2() {
        @Override
        public void a() {
            loadInterstitial();
        }
    });

    loadInterstitial();

    prefs = new PrefManager(this);

    // Playback starts as the screen is created. Looping keeps it repeating until one of the stop()
    // calls below.
    ringtone = MediaPlayer.create(getApplicationContext(), R.raw.granny);
    ringtone.start();

    ringtone.setLooping(true );


    headerr = findViewById(R.id.headerr);

    // An empty or missing theme leaves the layout's own header image. Any non-empty value other
    // than the four known ones falls back to image one.
    String theme = prefs.preferences.getString("theme","");

    if (!TextUtils.isEmpty(theme)) {

        if (theme.equals("one")) {
            headerr.setImageDrawable(getResources().getDrawable(R.drawable.one));
        } else if (theme.equals("two")) {
            headerr.setImageDrawable(getResources().getDrawable(R.drawable.two));
        } else if (theme.equals("three")) {
            headerr.setImageDrawable(getResources().getDrawable(R.drawable.three));
        } else if (theme.equals("four")) {
            headerr.setImageDrawable(getResources().getDrawable(R.drawable.four));
        }
        else {

            headerr.setImageDrawable(getResources().getDrawable(R.drawable.one));
        }
    }


    // These flags let the window show over the keyguard, turn the screen on and keep it on while
    // the call is displayed.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    endcall =findViewById(R.id.endcall);

    timer = findViewById(R.id.timer);

// 3000000 ms is 50 minutes with 1000 ms ticks. It is used as a count-up clock, and onTick stops it
// at minute 8, well before onFinish would run.
t= new CountDownTimer(3000000, 1000) {

    public void onTick(long millisUntilFinished) {
        // end the call after eight minutes
        if (minutes == 8) {

            // The check runs at the start of a tick, so the tick after "07:59" stops playback and
            // closes the task. The rest of that tick still runs.
            ringtone.stop();
            cancel();
            finishAffinity();
        }

        // seconds starts at 1, so the first tick shows "00:01". Single-digit seconds get a leading
        // zero, for example 7 shows "00:07".
        if (seconds<10) {

            timer.setText("0"+minutes+ ":0" + String.valueOf(seconds));
            seconds++;
        }
        else {
            timer.setText("0"+minutes+ ":" + String.valueOf(seconds));
            seconds++;

        }

        // After "00:59" is shown, seconds becomes 60 here, then resets to 0 with minutes 1, so the
        // next tick shows "01:00". The "0" prefix on minutes holds because minutes never passes 8.
        if(seconds == 60){
            seconds=0;
            minutes++;
        }
    }

    public void onFinish() {
        timer.setText("FINISH!!");
    }

}.start();




    name =findViewById(R.id.name);
    num =findViewById(R.id.num);

    // Falls back to empty text when Request_call has not saved a value.
    num.setText( prefs.preferences.getString("number",""));
    name.setText( prefs.preferences.getString("name",""));

    endcall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // When mInterstitialAd.a() is true, the ringtone keeps playing and closing waits for
            // the listener below; otherwise the screen closes at once.
            if (mInterstitialAd.a())
            {
                mInterstitialAd.a.c();

            } else {

                ringtone.stop();
                finishAffinity();

            }


            mInterstitialAd.a(new b_2() {
                @Override
                public void a() {
                    loadInterstitial();

                    ringtone.stop();
                    finishAffinity();


                }
            });
        }

    });
}
    public void loadInterstitial(){

        // request a new interstitial ad
        d_2 adRequest=new d_2.a_2().a();
        mInterstitialAd.a.a(adRequest.a);

    }

    /**
     * Cancels the timer so no tick touches views after destruction, then frees the MediaPlayer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        t.cancel();
        ringtone.release();
    }

}
