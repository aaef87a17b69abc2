/*
 * Shows one profile. A picture resource and a position index arrive as extras, and the index picks
 * one of six fixed names and an HTML description string from ChatData.descriptionResIds. Both
 * values are saved into ChatData's static selection, so the screen can rebuild itself when started
 * without extras. The Go Live button packs the picture and index into an intent for
 * GNSP_IRLA_ChatActivity and passes starting that intent to AdController.showAd as the close
 * callback. Two native ad slots toggle their frames on load or failure, back finishes the screen
 * before showing any back interstitial, and onResume requests both interstitials again.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import ads.AdController;
import base.BaseActivity;
import interstitial.FullScreenAd;

import chat.ChatData;

public class GNSP_IRLA_DescriptionActivity extends BaseActivity {


    public String userName;
    public TextView headingView;
    public ImageView backButton, goLiveButton, userImage;

    /**
     * userImageRes defaults to 0 and position is set to 0. Both are later forwarded as the dp and
     * username extras of the chat screen.
     */
    public int userImageRes, position = 0;
    public DisplayMetrics displayMetrics;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gnsp_activity_irla__description);


        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        // Both slots use the full native load and only toggle their own frame, fl_ad or fl_ad1,
        // with no fallback image.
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

        displayMetrics = this.getResources().getDisplayMetrics();

        backButton = findViewById(R.id.img_back);
        userImage = findViewById(R.id.img_user);
        goLiveButton = findViewById(R.id.btn_go_live);
        TextView descView = findViewById(R.id.tv_desc);
        headingView = findViewById(R.id.main_head);

        Bundle sentBundle = getIntent().getExtras();
        if (sentBundle != null) {
            // getInt yields 0 for a missing key. A picture of 0 skips the image, the description
            // and the saved picture below, while the position is still saved.
            userImageRes = sentBundle.getInt("user_image");
            position = sentBundle.getInt("pos");

            // Positions outside 0..5 leave userName null, so setText receives null below.
            if (position == 0) {
                userName = "Hailey";
            }
            if (position == 1) {
                userName = "Alivia";
            }
            if (position == 2) {
                userName = "Scarlet";
            }
            if (position == 3) {
                userName = "Helena";
            }
            if (position == 4) {
                userName = "Julie";
            }
            if (position == 5) {
                userName = "Eloise";
            }
            headingView.setText(userName);
            // This is saved before the picture check, so even a bundle with no picture updates the
            // remembered position.
            ChatData.selectedPosition = position;


            // ChatData.descriptionResIds is indexed with position, so whenever a picture is
            // passed, position must be a valid index of that array.
            if (userImageRes != 0) {
                userImage.setImageResource(userImageRes);

                // FROM_HTML_MODE_COMPACT exists from API 24 (N). Older devices use the
                // one-argument fromHtml, which is deprecated from that level on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descView.setText(Html.fromHtml(getString(ChatData.descriptionResIds[position]), Html.FROM_HTML_MODE_COMPACT));
                }else {
                    descView.setText(Html.fromHtml(getString(ChatData.descriptionResIds[position])));
                }

                // Remembered for the no-extras branch below, which restores the picture from this
                // field.
                ChatData.selectedImageRes = userImageRes;

            }

        } else {
            // No extras: show the last selected profile, and go live with it.
            userImageRes = ChatData.selectedImageRes;
            // Both fields are restored so the Go Live intent carries the remembered picture and
            // position, taken from whatever ChatData currently holds.
            position = ChatData.selectedPosition;
            // Unlike the extras path, the image and description are set here without the
            // zero-picture check.
            userImage.setImageResource(ChatData.selectedImageRes);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descView.setText(Html.fromHtml(getString(ChatData.descriptionResIds[ChatData.selectedPosition]),Html.FROM_HTML_MODE_COMPACT));
            }else {
                descView.setText(Html.fromHtml(getString(ChatData.descriptionResIds[ChatData.selectedPosition])));
            }

        }


        goLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared final so the anonymous callback can capture it. The extras use the keys
                // dp and username that GNSP_IRLA_ChatActivity reads, and username carries the
                // index, not a name.
                final Intent intent = new Intent(GNSP_IRLA_DescriptionActivity.this, GNSP_IRLA_ChatActivity.class);
                intent.putExtra("dp", userImageRes);
                intent.putExtra("username", position);

                // Unlike the back path, navigation is left to showAd: startActivity
                // runs only when it calls onAdClosed.
                AdController.getInstance(GNSP_IRLA_DescriptionActivity.this)
                        .showAd(GNSP_IRLA_DescriptionActivity.this, new AdController.AdCloseCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(intent);
                            }
                        });

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    // Finishes right away, then shows the back interstitial if one is loaded.
    @Override
    public void onBackPressed() {
        AdController adController = AdController.getInstance(GNSP_IRLA_DescriptionActivity.this);
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        // This replaces any callback stored on the shared controller with this screen's finish().
        adController.closeCallback = closeCallback;
        // Running the callback here makes finish() happen before any back interstitial is shown.
        closeCallback.onAdClosed();
        FullScreenAd backInterstitialAd = adController.backInterstitialAd;
        if (backInterstitialAd != null) {
            backInterstitialAd.show(GNSP_IRLA_DescriptionActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both interstitials are requested on each resume. onBackPressed then reads
        // backInterstitialAd from the controller at the moment the key is pressed.
        AdController.getInstance(GNSP_IRLA_DescriptionActivity.this).
                loadInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
        AdController.getInstance(GNSP_IRLA_DescriptionActivity.this).
                loadBackInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
    }
}
