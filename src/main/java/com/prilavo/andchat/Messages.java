package com.prilavo.andchat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import co.intentservice.chatui.ChatView;

import d.b.b.a.a.d_2;
import d.b.b.a.a.h;

/**
 * Nine buttons with preset texts. Each click hands its own label to ChatView's addMessage.
 */
public class Messages extends AppCompatActivity
{
    public ChatView chatView;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    public Button buttonFour;
    public Button buttonFive;
    public Button buttonSix;
    public Button buttonSeven;
    public Button buttonEight;
    public Button buttonNine;
    /**
     * A single instance shared by the three gated buttons.
     */
    public h interstitialAd;

    /**
     * Same request building as the home screen; each a() callback calls it to prepare again.
     */
    public void loadInterstitialAd() {
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_messages);
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial));
        // This first listener only reloads; a click on a gated button replaces it with one that
        // also posts that button's label.
        interstitialAd.a(new d.b.b.a.a.b_2() {
            @Override
            public void a() {
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();

        buttonOne = findViewById(R.id.one);
        buttonTwo = findViewById(R.id.two);
        buttonThree = findViewById(R.id.three);
        buttonFour = findViewById(R.id.four);
        buttonFive = findViewById(R.id.five);
        buttonSix = findViewById(R.id.six);
        buttonSeven = findViewById(R.id.seven);
        buttonEight = findViewById(R.id.eight);
        buttonNine = findViewById(R.id.nine);


        // Get the chatview
        chatView = findViewById(R.id.chat_view);
        // buttons
        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When a() is true nothing is posted now, and the label arrives through the a()
                // callback registered just below; otherwise it is posted at once.
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    chatView.addMessage(buttonOne.getText().toString());
                }

                // Registered on every click after the branch; its a() reloads before posting
                // button one's label.
                interstitialAd.a(new d.b.b.a.a.b_2() {
                    @Override
                    public void a() {
                        loadInterstitialAd();
                        chatView.addMessage(buttonOne.getText().toString());
                    }
                });
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    // Same gated pattern as button one.
                    chatView.addMessage(buttonTwo.getText().toString());

                }

                interstitialAd.a(new d.b.b.a.a.b_2() {
                    @Override
                    public void a() {
                        loadInterstitialAd();
                        chatView.addMessage(buttonTwo.getText().toString());
                    }
                });

            }
        });

        // Not gated: the label posts immediately whatever the interstitial state.
        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonThree.getText().toString());
            }
        });

        buttonFour.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonFour.getText().toString());
            }
        });

        buttonFive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonFive.getText().toString());
            }
        });

        buttonSix.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonSix.getText().toString());
            }
        });

        buttonSeven.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonSeven.getText().toString());
            }
        });

        buttonEight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same gated pattern as button one.
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    chatView.addMessage(buttonEight.getText().toString());

                }

                // The label is read when a() fires rather than when the button is clicked.
                interstitialAd.a(new d.b.b.a.a.b_2() {
                    @Override
                    public void a() {
                        loadInterstitialAd();
                        chatView.addMessage(buttonEight.getText().toString());
                    }
                });
            }
        });

        // Not gated, like buttons three to seven.
        buttonNine.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show them on the chat view
                chatView.addMessage(buttonNine.getText().toString());
            }
        });
    }
}
