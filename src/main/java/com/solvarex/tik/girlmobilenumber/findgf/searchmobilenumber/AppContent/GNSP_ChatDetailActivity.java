/*
 * Displays one chat message picked by GNSP_ChatActivity.selectedIndex. The message's HTML string
 * resource is rendered into a TextView under a matching title, and the user can have it read aloud
 * with TextToSpeech. speakState switches between 2 (idle) and 3 (speaking) on each press of the
 * speak button. Back, pause, stop and destroy all stop speech and reset the state to 2 and the
 * icon to mute. The index is written to saved state and read back in onCreate, so a recreated
 * screen shows the same message.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import ads.AdController;
import base.BaseActivity;
import speech.SpeakProgressListener;

import java.util.Locale;

public class GNSP_ChatDetailActivity extends BaseActivity {
    public ImageView backButton,speakButton;
    public TextView titleView;
    /**
     * Only 2 and 3 occur, because the click handler adds or subtracts 1 and every reset writes 2.
     * For example: 2, press, 3, press, 2.
     */
    public int speakState =2;
    /**
     * Created in onCreate, set up asynchronously through onInit, and shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Assigned only when selectedIndex is 1 to 7, each index mapping to its own string resource.
     */
    public String messageHtml;
    @Override
    public void onBackPressed() {

        AdController adController = AdController.getInstance(this);

        // set callback
        AdController.AdCloseCallback callback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        adController.closeCallback = callback;

        // The callback runs immediately, so finish() is requested first and the back interstitial,
        // if loaded, is shown afterwards.
        callback.onAdClosed();

        // show the loaded ad, if any
        if (adController.backInterstitialAd != null) {
            adController.backInterstitialAd.show(this);
        }
        // Stopping speech and writing 2 keeps the next speak press on the start branch.
        textToSpeech.stop();
        speakState = 2;
    }
    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gnsp_activity_chat_detail);
        // On recreation the saved bundle supplies the index. On a fresh launch, the static value
        // set by the list screen is used as it stands.
        if (savedInstanceState != null) {
            GNSP_ChatActivity.selectedIndex = savedInstanceState.getInt("selectedIndex");
        }

        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container),
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        findViewById(R.id.fl_ad).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
                    }
                });
        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container1),
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        findViewById(R.id.fl_ad1).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        findViewById(R.id.fl_ad1).setVisibility(View.VISIBLE);
                    }
                });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.title);
        titleView.setSelected(true);

        TextView textView = findViewById(R.id.text);

        speakButton = findViewById(R.id.speak);
        // The application context is passed to the engine. onInit sets US English once the engine
        // reports back.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                textToSpeech.setLanguage(Locale.US);
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In state 2 the press attaches a progress listener, speaks the whole text with
                // QUEUE_FLUSH so any earlier utterance is dropped, shows the speak icon and moves
                // to state 3. In state 3 it shows the mute icon, stops speech and returns to state
                // 2.
                if(speakState==2)
                {
                    textToSpeech.setOnUtteranceProgressListener(new SpeakProgressListener(GNSP_ChatDetailActivity.this));
                    Bundle params = new Bundle();
                    params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,"");
                    // Reading back from the TextView speaks the rendered text; toString on the
                    // Spanned result drops the HTML tags.
                    String text = textView.getText().toString();
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params,"Dummy String");
                    speakButton.setImageResource(R.drawable.speak);
                    speakState= speakState+1;
                }
                else{
                    speakButton.setImageResource(R.drawable.mute);
                    textToSpeech.stop();
                    speakState=speakState-1;
                }
            }
        });

        // Each branch sets both the message and the title for one index. The checks are
        // independent ifs, but at most one can match.
        if(GNSP_ChatActivity.selectedIndex==1){
            messageHtml = getResources().getString(R.string.chat_txt_1);
            titleView.setText(getResources().getString(R.string.chat_title1));
        }
        if(GNSP_ChatActivity.selectedIndex==2){
            messageHtml = getResources().getString(R.string.chat_txt_2);
            titleView.setText(getResources().getString(R.string.chat_title2));
        }
        if(GNSP_ChatActivity.selectedIndex==3){
            messageHtml = getResources().getString(R.string.chat_txt_3);
            titleView.setText(getResources().getString(R.string.chat_title3));
        }
        if(GNSP_ChatActivity.selectedIndex==4){
            messageHtml = getResources().getString(R.string.chat_txt_4);
            titleView.setText(getResources().getString(R.string.chat_title4));
        }
        if(GNSP_ChatActivity.selectedIndex==5){
            messageHtml = getResources().getString(R.string.chat_txt_5);
            titleView.setText(getResources().getString(R.string.chat_title5));
        }
        if(GNSP_ChatActivity.selectedIndex==6){
            messageHtml = getResources().getString(R.string.chat_txt_6);
            titleView.setText(getResources().getString(R.string.chat_title6));
        }
        if(GNSP_ChatActivity.selectedIndex==7){
            messageHtml = getResources().getString(R.string.chat_txt_7);
            titleView.setText(getResources().getString(R.string.chat_title7));
        }

        // FROM_HTML_MODE_COMPACT needs API 24 (N). Older versions use the one-argument fromHtml,
        // and the SuppressLint above covers these API checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(this.messageHtml, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(this.messageHtml));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops audio and resets the icon and state, so speech never continues behind
        // another screen.
        textToSpeech.stop();
        speakButton.setImageResource(R.drawable.mute);
        speakState = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the back interstitial is reloaded here, since this screen shows no forward
        // interstitial.
        AdController.getInstance(this).loadBackInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        });

        // The icon is set to mute again to match state 2 after any earlier pause or stop.
        speakButton.setImageResource(R.drawable.mute);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static index so onCreate can restore it if the system recreates the activity.
        outState.putInt("selectedIndex", GNSP_ChatActivity.selectedIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        textToSpeech.stop();
        speakButton.setImageResource(R.drawable.mute);
        speakState = 2;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop ends any utterance in progress and shutdown releases the engine; the object is not
        // used after this.
        textToSpeech.stop();
        textToSpeech.shutdown();

        speakButton.setImageResource(R.drawable.mute);
        speakState = 2;
    }

}
