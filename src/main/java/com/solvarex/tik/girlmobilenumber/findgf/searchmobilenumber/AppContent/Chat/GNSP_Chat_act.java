/*
 * Shows a single-column list of images built from two resource arrays in ChatData, framed by two
 * native ad slots. Each slot's frame is hidden when its ad fails and shown when it loads. The
 * on-screen back icon goes through onBackPressed, which finishes the screen and then shows the
 * controller's back interstitial if it holds one. onResume requests both the regular and back
 * interstitials from the shared AdController each time the screen returns to the foreground, with
 * listeners that ignore the outcome.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import ads.AdController;
import base.BaseActivity;
import interstitial.FullScreenAd;

import chat.ChatData;
import chat.ImageAdapter;

public class GNSP_Chat_act extends BaseActivity {

    public RecyclerView imageRecycler;
    public ImageView backButton;

    /**
     * Only references are assigned below, so these fields are the ChatData arrays themselves, not
     * copies, and a change made through them is visible in ChatData.
     */
    public int[] imageResIds, imageResIdsAlt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gnsp_activity_chat_act);

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        AdController.getInstance(this).loadNativeAd(this, nativeAdContainer,
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.VISIBLE);
                    }
                });


        FrameLayout nativeAdContainer1 = findViewById(R.id.native_ad_container1);
        // The second slot uses the same full native load as the first and toggles fl_ad1 instead
        // of fl_ad. Neither slot has a fallback image.
        AdController.getInstance(this).loadNativeAd(this, nativeAdContainer1,
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad1);
                        fl_ad.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad1);
                        fl_ad.setVisibility(View.VISIBLE);
                    }
                });

        backButton = findViewById(R.id.img_back);
        imageRecycler = findViewById(R.id.rcv_user_images);


        imageResIds = ChatData.imageResIds;
        imageResIdsAlt = ChatData.altImageResIds;
        ImageAdapter imageAdapter = new ImageAdapter(this, imageResIds, imageResIdsAlt);

        // A GridLayoutManager with span count 1 puts one item per row, laying the items out like a
        // vertical list.
        imageRecycler.setLayoutManager(new GridLayoutManager(this,1));
        imageRecycler.setAdapter(imageAdapter);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon reuses onBackPressed, so it gets the same finish-then-ad behaviour
                // as the system back key.
                onBackPressed();
            }
        });

    }

    // Finishes right away, then shows the back interstitial if one is loaded.
    @Override
    public void onBackPressed() {
        AdController adController = AdController.getInstance(GNSP_Chat_act.this);
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        // This replaces any callback an earlier screen stored on the shared controller with this
        // screen's finish().
        adController.closeCallback = closeCallback;
        // finish() runs through the callback before the ad check, so leaving the screen does not
        // wait for an ad to close.
        closeCallback.onAdClosed();
        FullScreenAd backInterstitialAd = adController.backInterstitialAd;
        if (backInterstitialAd != null) {
            backInterstitialAd.show(GNSP_Chat_act.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded on every resume even though this screen never reads the regular interstitial
        // itself; it only uses backInterstitialAd.
        AdController.getInstance(GNSP_Chat_act.this).
                loadInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
        AdController.getInstance(GNSP_Chat_act.this).
                loadBackInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
    }
}
