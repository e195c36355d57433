/*
 * Collects a caller name and number, lets the user pick one of four header images, and schedules
 * the Incomingcall screen through AlarmManager after a delay chosen in the spinner. The picked
 * image ("theme"), "name" and "number" are written to PrefManager, where Yescall reads them back.
 * Image choices one and two, like the other screens, first ask mInterstitialAd.a(). When it is
 * true they call mInterstitialAd.a.c() and apply the choice later, from the b_2 listener they
 * register. Banner and mInterstitialAd setup run in onCreate before any click can happen.
 */
package com.prilavo.andchat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.data.prefs.PrefManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.b.b.a.a.b_2;
import d.b.b.a.a.d_2;
import d.b.b.a.a.h;

import java.util.Calendar;

public class Request_call extends AppCompatActivity{
public int delay_sec;
public Spinner sp;
public EditText name,number;
public String spinner = "";
public AdView mAdView;
public h mInterstitialAd;
public PrefManager prefs;
public Button pic;
@Override

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requestWindowFeature has to run before setContentView, or Android throws when the title
    // feature is requested afterwards.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_request_call);

    // Looked up before loadBanner, which uses mAdView straight away.
    mAdView=findViewById(R.id.banner);

    loadBanner();

    mInterstitialAd = new h(Request_call.this);
    mInterstitialAd.a(getResources().getString(R.string.Interstitial));
    // This listener only reloads when its a() callback fires. The one and two click handlers below
    // replace it with listeners that also apply their choice.
    mInterstitialAd.a(new b_2() {
        @Override
        public void a() {
            loadInterstitial();
        }
    });

    loadInterstitial();


    prefs = new PrefManager(getApplicationContext());


    sp = findViewById(R.id.spinner1);
     name = findViewById(R.id.name);
    number=findViewById(R.id.number);
     pic = findViewById(R.id.pic);


                // Spinner labels come from R.array.schedule. The save handler compares the
                // selected text against exact strings, so a label that matches none of them gets
                // the 5 second fallback.
                ArrayAdapter<CharSequence> scheduleAdapter = ArrayAdapter.createFromResource(this,
                                                                                                  R.array.schedule,
                                                                                                  R.layout
                                                                                                          .spinner_dropdown_item);
        scheduleAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp.setAdapter(scheduleAdapter);


        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog=new AlertDialog.Builder(Request_call.this);

                LayoutInflater layoutInflaterAndroid = (getLayoutInflater());

             View dialogView=layoutInflaterAndroid.inflate(R.layout.alert_images, null);

                // use the inflated image picker as the dialog's custom view
                alertDialog.setView(dialogView);

                // Kept in a local so each image handler can dismiss the dialog once a choice is
                // applied.
                AlertDialog dialog = alertDialog.create();

                dialog.show();



dialogView.findViewById(R.id.one).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {


        // When mInterstitialAd.a() is true, only mInterstitialAd.a.c() runs here and the theme is
        // applied by the listener below. Otherwise it is applied at once.
        if (mInterstitialAd.a())
        {
            mInterstitialAd.a.c();

        } else {

            prefs.editor.putString("theme","one");
            prefs.editor.apply();

            pic.setBackgroundResource(R.drawable.one);
            dialog.dismiss();
        }

        // Stays registered until another one or two click replaces it; the three and four handlers
        // never touch it. Any later a() callback reloads and reapplies "one".
        mInterstitialAd.a(new b_2() {
            @Override
            public void a() {
                loadInterstitial();

                prefs.editor.putString("theme","one");
                prefs.editor.apply();

                pic.setBackgroundResource(R.drawable.one);
                dialog.dismiss();


            }
        });

    }
});

// Same flow as image one, storing "two".
dialogView.findViewById(R.id.two).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {


        if (mInterstitialAd.a())
        {
            mInterstitialAd.a.c();

        } else {

            prefs.editor.putString("theme","two");
            prefs.editor.apply();

            pic.setBackgroundResource(R.drawable.two);
            dialog.dismiss();
        }

        mInterstitialAd.a(new b_2() {
            @Override
            public void a() {
                loadInterstitial();

                prefs.editor.putString("theme","two");
                prefs.editor.apply();

                pic.setBackgroundResource(R.drawable.two);
                dialog.dismiss();


            }
        });

    }
});
                // Images three and four skip the mInterstitialAd check and apply the choice
                // immediately.
                dialogView.findViewById(R.id.three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        prefs.editor.putString("theme","three");
                        prefs.editor.apply();

                        pic.setBackgroundResource(R.drawable.three);
                        dialog.dismiss();






                    }
                });


                dialogView.findViewById(R.id.four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        prefs.editor.putString("theme","four");
                        prefs.editor.apply();


                        pic.setBackgroundResource(R.drawable.four);
                        dialog.dismiss();





                    }
                });


            }
        });


      findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

          @Override

          public void onClick(View v) {

              // String.valueOf turns a missing selection into the text "null", which matches no
              // label and falls to the default delay.
              spinner = String.valueOf(sp.getSelectedItem());
              String name_str =name.getText().toString().trim();
              String number_str=number.getText().toString().trim();

              // Both fields are trimmed, so whitespace-only input counts as empty. The name is
              // checked first, so only one toast shows per click.
              if (TextUtils.isEmpty(name_str)) {

                  Toast.makeText(Request_call.this, "Please Enter name", Toast.LENGTH_SHORT).show();

              } else if (TextUtils.isEmpty(number_str)) {

                  Toast.makeText(Request_call.this, "Please Enter number", Toast.LENGTH_SHORT).show();
              }else {


                  // These keys are what Yescall shows as the caller's name and number.
                  prefs.editor.putString("name",name_str);
                  prefs.editor.apply();
                  prefs.editor.putString("number",number_str);
                  prefs.editor.apply();



                  // Maps the label to seconds. For example, "5 min" gives 60*5 = 300, so the alarm
                  // fires 300 seconds after saving.
                  if (spinner.equals("Now")) {

                      delay_sec = 0;
                  }
                  else if (spinner.equals("5 sec")){
                      delay_sec = 5;
                  }

                  else if (spinner.equals("20 sec")){
                      delay_sec = 20;
                  }
                  else if (spinner.equals("1 min")){
                      delay_sec = 60;
                  }
                  else if (spinner.equals("5 min")){
                      delay_sec = 60*5;
                  }
                  else if (spinner.equals("10 min")){
                      delay_sec = 600;
                  }
                  else {
                      // Fallback for any label not listed above.
                      delay_sec = 5;

                  }

                  // The trigger time is now plus delay_sec. For "20 sec" the alarm is set 20,000
                  // ms past the current wall-clock time; "Now" gives the current time.
                  Calendar cal = Calendar.getInstance();
                  cal.add(Calendar.SECOND, delay_sec);


                  Intent ki=new Intent(Request_call.this,Incomingcall.class);
                  // With a fixed request code of 12345 and FLAG_CANCEL_CURRENT, saving again
                  // cancels the earlier PendingIntent. An alarm set by a previous save then no
                  // longer launches Incomingcall.
                  PendingIntent pendingIntent= PendingIntent.getActivity(Request_call.this,12345,ki,PendingIntent.FLAG_CANCEL_CURRENT);

                  AlarmManager manager= (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                  // RTC_WAKEUP uses wall-clock time and wakes the device. On newer API levels
                  // set() is inexact, so the system may deliver the alarm later than the computed
                  // time.
                  manager.set(AlarmManager.RTC_WAKEUP,cal.getTimeInMillis(),pendingIntent);



                  Toast.makeText(Request_call.this, "Saved", Toast.LENGTH_SHORT).show();
              }


          }
      });



}

/**
 * Builds a fresh d_2 and passes its a field to mInterstitialAd.a.a. It runs once from onCreate and
 * again from each b_2 listener callback.
 */
public void loadInterstitial(){

    // request a new interstitial ad
    d_2 adRequest=new d_2.a_2().a();
    mInterstitialAd.a.a(adRequest.a);

}


/**
 * Builds a request for the layout's banner and registers the listener that decides its visibility.
 */
public void loadBanner(){

    d_2 adRequest = new d_2.a_2().a();
    mAdView.a(adRequest);

    mAdView.setAdListener(new b_2() {
        @Override
        public void a(int errorCode) {
            // GONE rather than INVISIBLE, so the banner's space collapses in the layout.
            mAdView.setVisibility(View.GONE);
        }

        @Override
        public void d() {
            // The d() callback makes the banner visible again, for example after an earlier a(int)
            // hid it.
            mAdView.setVisibility(View.VISIBLE);
        }
    });

}


}
