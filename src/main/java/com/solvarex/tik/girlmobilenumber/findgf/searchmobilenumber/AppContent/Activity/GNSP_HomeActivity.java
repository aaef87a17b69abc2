/*
 * Runs the home screen. Each of the three image buttons stores a target Intent in pendingIntent
 * and calls launchWithAd, which gives a start-activity callback to the shared AdController
 * singleton and then either shows its interstitial or starts the target at once. onCreate requests
 * two native ad slots, and their listeners swap views depending on whether the ad loaded. onResume
 * asks the controller to load the regular and back interstitials again, so the ads are requested
 * each time the screen comes back. The back key registers finish() as the close callback but runs
 * it straight away.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_Chat_act;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.GNSP_ChatActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_CountryListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import ads.AdController;
import base.BaseActivity;
import interstitial.FullScreenAd;

public class GNSP_HomeActivity extends BaseActivity {

    /**
     * Target of the next navigation. Each button's click listener writes it just before calling
     * launchWithAd, and it is read only when the close callback runs, so the button tapped last
     * decides where the app goes.
     */
    public Intent pendingIntent;
    public ImageView girlsButton, guideButton, chatButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gnsp_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        // The main slot has a fallback. On failure its frame fl_ad is hidden and the static image
        // iv_banner is shown in its place, and on success the reverse happens, so once a result
        // arrives the two views have opposite visibility.
        AdController.getInstance(this).loadNativeAd(this, nativeAdContainer,
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.GONE);
                        ImageView iv_banner = findViewById(R.id.iv_banner);
                        iv_banner.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onAdLoaded() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.VISIBLE);
                        ImageView iv_banner = findViewById(R.id.iv_banner);
                        iv_banner.setVisibility(View.GONE);
                    }
                });

        FrameLayout nativeAdContainer1 = findViewById(R.id.native_ad_container1);
        // The second slot uses the banner-style native load and has no fallback image; fl_ad1 is
        // simply hidden when the load fails.
        AdController.getInstance(this).loadNativeBanner(this, nativeAdContainer1, new AdController.AdVisibilityListener() {
            @Override
            public void onAdFailed() {
                FrameLayout fl_ad1 = findViewById(R.id.fl_ad1);
                fl_ad1.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                FrameLayout fl_ad1 = findViewById(R.id.fl_ad1);
                fl_ad1.setVisibility(View.VISIBLE);
            }
        });


        // All three buttons follow the same pattern and differ only in the target activity class.
        girlsButton = this.findViewById(R.id.iv_girls);
        girlsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingIntent = new Intent(GNSP_HomeActivity.this,
                        GNSP_CountryListActivity.class);
                launchWithAd();
            }
        });

        guideButton = this.findViewById(R.id.guide_btn);
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingIntent = new Intent(GNSP_HomeActivity.this,
                        GNSP_ChatActivity.class);
                launchWithAd();
            }
        });

        chatButton = this.findViewById(R.id.iv_chat);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingIntent = new Intent(GNSP_HomeActivity.this,
                        GNSP_Chat_act.class);
                launchWithAd();

            }
        });

    }

    // Shows the interstitial if one is loaded and starts the pending activity when it closes, or
    // right away when none is loaded.
    public void launchWithAd() {
        AdController adController = AdController.getInstance(GNSP_HomeActivity.this);
        // The callback reads pendingIntent when it runs, not when it is created, so it starts
        // whatever target was stored last.
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                startActivity(pendingIntent);
            }
        };
        // The callback is stored on the shared AdController so the ad's close path can reach it.
        adController.closeCallback = closeCallback;
        FullScreenAd interstitialAd = adController.interstitialAd;
        // With no interstitial held by the controller, the callback runs directly, so in that case
        // navigation does not wait on an ad.
        if (interstitialAd != null) {
            interstitialAd.show(GNSP_HomeActivity.this);
        } else {
            closeCallback.onAdClosed();
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike launchWithAd, the close callback here runs unconditionally before the ad check.
        // finish() therefore happens whether or not a back interstitial exists, and any ad is
        // shown from an activity that is already finishing. super.onBackPressed() is not called.
        AdController adController = AdController.getInstance(GNSP_HomeActivity.this);
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        // Assigning the field replaces whatever callback an earlier launchWithAd call or another
        // screen stored on the shared controller.
        adController.closeCallback = closeCallback;
        closeCallback.onAdClosed();
        FullScreenAd backInterstitialAd = adController.backInterstitialAd;
        if (backInterstitialAd != null) {
            backInterstitialAd.show(GNSP_HomeActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, and their listeners ignore the result. This screen only
        // consults the controller fields interstitialAd and backInterstitialAd at the moment a
        // button or the back key is pressed.
        AdController.getInstance(GNSP_HomeActivity.this).
                loadInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });

        AdController.getInstance(GNSP_HomeActivity.this).
                loadBackInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
    }
}
