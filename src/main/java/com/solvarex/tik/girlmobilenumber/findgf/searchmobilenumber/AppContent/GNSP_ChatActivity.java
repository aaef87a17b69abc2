/*
 * Shows a full-screen list of seven chat images with two native ad slots. Tapping an image stores
 * its number, 1 to 7, in the static selectedIndex and builds an intent for
 * GNSP_ChatDetailActivity. Navigation then goes through the shared AdController interstitial. The
 * forward path and the back path both write their navigation step into the controller's single
 * closeCallback field, so whichever method ran last decides what that field holds. Both
 * interstitials are requested again on every resume.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import ads.AdController;
import base.BaseActivity;

public class GNSP_ChatActivity extends BaseActivity {

    /**
     * setSelected(true) is what lets a TextView with marquee ellipsizing scroll; whether that
     * applies depends on the layout.
     */
    public TextView titleText;

    public ImageView chatImage1,chatImage2,chatImage3,chatImage4,chatImage5,chatImage6,chatImage7;

    /**
     * Read by GNSP_ChatDetailActivity to choose its title and message. It is static, so it
     * outlives this instance, and the detail screen saves and restores it itself.
     */
    public static int selectedIndex;

    /**
     * Each click assigns this before calling launchDetailWithAd, because the close callback reads
     * the field only when it fires.
     */
    public Intent chatIntent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gnsp_activity_chat);

        // Each native slot has its own listener that hides its frame on failure and shows it on
        // load. The second call repeats this for native_ad_container1 and fl_ad1.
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

        ImageView back = findViewById(R.id.back_arr);
        // Routing the arrow through onBackPressed gives it the same back-interstitial handling as
        // the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleText = findViewById(R.id.add_text);
        titleText.setSelected(true);

        chatImage1 = findViewById(R.id.img_1);
        chatImage2 = findViewById(R.id.img_2);
        chatImage3 = findViewById(R.id.img_3);
        chatImage4 = findViewById(R.id.img_4);
        chatImage5 = findViewById(R.id.img_5);
        chatImage6 = findViewById(R.id.img_6);
        chatImage7 = findViewById(R.id.img_7);

        // The seven listeners differ only in the index. For example, tapping img_3 sets
        // selectedIndex to 3, which the detail screen maps to chat_txt_3 and chat_title3.
        chatImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 1;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });
        chatImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 2;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });
        chatImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 3;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });
        chatImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 4;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });
        chatImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 5;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });

        chatImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 6;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });

        chatImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 7;
                chatIntent = new Intent(GNSP_ChatActivity.this,GNSP_ChatDetailActivity.class);
                launchDetailWithAd();

            }
        });

    }

    /**
     * The shared AdController keeps one closeCallback, so each call replaces the previous one.
     * The interstitial, if loaded, is shown and navigation happens when it closes; else at once.
     */
    public void launchDetailWithAd(){
        AdController adController = AdController.getInstance(this);

        // set callback
        AdController.AdCloseCallback callback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                startActivity(chatIntent);
            }
        };
        // The field is overwritten, not added to, so a callback stored earlier by onBackPressed no
        // longer applies once this runs.
        adController.closeCallback = callback;

        // show the loaded ad, if any; else the callback runs right away
        if (adController.interstitialAd != null) {
            adController.interstitialAd.show(this);
        } else {
            // When no interstitial is loaded, invoking the callback directly starts the detail
            // screen without waiting for any ad.
            callback.onAdClosed();
        }
    }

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
        // As in launchDetailWithAd, this replaces whatever callback the controller held before.
        adController.closeCallback = callback;

        // The callback runs at once, so finish() is requested before the back interstitial is
        // shown. The stored callback stays in the controller after that.
        callback.onAdClosed();

        // show the loaded ad, if any
        if (adController.backInterstitialAd != null) {
            adController.backInterstitialAd.show(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting both ads on each resume means they are asked for again whenever the screen
        // returns to the foreground. The listeners ignore the results, so the other methods learn
        // of a loaded ad only through their null checks on interstitialAd and backInterstitialAd.
        AdController.getInstance(this).loadInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        });
        AdController.getInstance(this).loadBackInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        });
    }
}
