/*
 * Shows a simulated incoming-call screen over the lock screen, plays the device's default
 * ringtone, and fills in caller name, number and avatar from stored preferences. Accepting stops
 * the ringtone and opens Yescall; rejecting stops it and closes the screen. onDestroy stops the
 * ringtone again to cover exits that use neither button.
 */
package com.prilavo.andchat;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.prefs.PrefManager;

import androidx.appcompat.app.AppCompatActivity;

public class Incomingcall extends AppCompatActivity {

    public TextView nameText,numberText;
    public ImageView headImage;
    public Ringtone ringtone;
    public ImageView yesButton;
    public ImageView rejectButton;
    public PrefManager settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
        settings = new PrefManager(Incomingcall.this);
        // These flags light the screen, keep it on, and show the window above the keyguard, so the
        // call screen appears even on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
         ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
        ringtone.play();
        LinearLayout layout = findViewById(R.id.l1);
        yesButton = findViewById(R.id.yes_btn);
        rejectButton = findViewById(R.id.reject_btn);
        nameText = findViewById(R.id.name);
        numberText = findViewById(R.id.numbr);
        headImage = findViewById(R.id.headrr);
        String nameTT = settings.preferences.getString("name", "");
        String numberTT = settings.preferences.getString("number", "");
        String theme = settings.preferences.getString("theme", "");
        // An empty theme keeps the layout's own image; any non-empty value other than "one" to
        // "four" falls back to drawable one.
        if (!TextUtils.isEmpty(theme)) {
            if (theme.equals("one")) {
                headImage.setImageDrawable(getResources().getDrawable(R.drawable.one));
            } else if (theme.equals("two")) {
                headImage.setImageDrawable(getResources().getDrawable(R.drawable.two));
            } else if (theme.equals("three")) {
                headImage.setImageDrawable(getResources().getDrawable(R.drawable.three));
            } else if (theme.equals("four")) {
                headImage.setImageDrawable(getResources().getDrawable(R.drawable.four));
            } else {
                headImage.setImageDrawable(getResources().getDrawable(R.drawable.one));
            }
        }
        // The outer check skips only when both values are empty; each field is then filled on its
        // own, so a stored name without a number still shows.
        if(!nameTT.isEmpty()||!numberTT.isEmpty()){

            if(!nameTT.isEmpty()){
                nameText.setText(settings.preferences.getString("name",""));
            }
            if(!numberTT.isEmpty()){
                numberText.setText(settings.preferences.getString("number",""));
            }
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ringtone.stop();
                // This activity is not finished, so it stays on the back stack under Yescall;
                // stopping the ringtone first keeps it from playing into the next screen.
                startActivity(new Intent(Incomingcall.this, Yescall.class));
            }
        });
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ringtone.stop();
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers ways out that bypass both buttons, such as the back key.
        ringtone.stop();
    }
}
