/*
 * Displays one profile whose image resource and text fields all arrive as intent extras; the image
 * is also drawn as a faint background. The number is not shown on the page: tapping the get-number
 * button opens a dialog that shows it and hands the dialog to separate dismiss, copy and share
 * listeners. Back navigation finishes through the AdController close callback and then shows a
 * back interstitial if one is loaded. onResume reloads only that back interstitial.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdController;
import ads.AdController.AdCloseCallback;
import interstitial.FullScreenAd;

import app.girls.CopyNumberListener;
import app.girls.DialogDismissListener;
import app.girls.ShareGirlListener;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;

public class GNSP_GirlsDetailListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * Replaced in onCreate by getIntent().getExtras(), so this empty Bundle is only a starting
     * value.
     */
    public Bundle extras = new Bundle();
    public int imageRes;
    public String name;
    public String age;
    public String city;
    public String number;
    public String height;
    public String weight;

    public CircleImageView profileImage;
    /**
     * numberView is assigned only when the dialog opens, and it then points into that dialog
     * rather than into the activity layout.
     */
    public TextView nameView,numberView,ageView,cityView,weightView,heightView;
    public LinearLayout blurBackground;

    public ImageView getNumberButton,backButton;
    public ImageView cancelButton,copyButton,shareButton;


    @Override
    public void onBackPressed() {
        // As on the country list, finish() runs at once and the back interstitial is shown after
        // it only if one is loaded.
        AdController controller = AdController.getInstance(this);
        AdCloseCallback callback = new AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        controller.closeCallback = callback;
        callback.onAdClosed();
        FullScreenAd backAd = controller.backInterstitialAd;
        if (backAd != null) {
            backAd.show(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the get-number button is registered with this listener, so clicks from any other id
        // do nothing.
        if (id == R.id.getnumber) {
            // Each tap builds a new dialog and rebinds the dialog fields to it, so they always
            // refer to the most recently opened one; a touch outside closes it.
            final  Dialog dialog1 = new Dialog(this,R.style.MyDialog);
            dialog1.setCanceledOnTouchOutside(true);
            dialog1.setContentView(R.layout.gnsp_dialogue_screen);
            dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


            numberView = dialog1.findViewById(R.id.tv_user_number);
            cancelButton = dialog1.findViewById(R.id.iv_cancel);
            copyButton = dialog1.findViewById(R.id.iv_copy);
            shareButton = dialog1.findViewById(R.id.iv_share);

            numberView.setText(number);
            // Each listener is built with this activity and the dialog that was just opened.
            cancelButton.setOnClickListener(new DialogDismissListener(GNSP_GirlsDetailListActivity.this,dialog1));
            copyButton.setOnClickListener(new CopyNumberListener(GNSP_GirlsDetailListActivity.this, dialog1));
            shareButton.setOnClickListener(new ShareGirlListener(GNSP_GirlsDetailListActivity.this,dialog1));



            dialog1.show();
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gnsp_activity_girls_detail);

        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container), new AdController.AdVisibilityListener() {
            @Override
            public void onAdFailed() {
                findViewById(R.id.fl_ad).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);

            }
        });



        blurBackground = findViewById(R.id.blurimage);

        getNumberButton = findViewById(R.id.getnumber);
        getNumberButton.setOnClickListener(this);

        // The launching intent must carry extras, because getExtras() returns null without them
        // and the reads below would then fail.
        extras = getIntent().getExtras();
        // "image" is read as an int drawable resource id and used for both the profile picture and
        // the background; the other fields are strings.
        imageRes = extras.getInt("image");
        name = extras.getString("name");
        age = extras.getString("age");
        city = extras.getString("city");
        number = extras.getString("number");
        height = extras.getString("height");
        weight = extras.getString("weight");


        profileImage = findViewById(R.id.setimage);

        nameView = findViewById(R.id.Name);
        ageView = findViewById(R.id.age);
        cityView = findViewById(R.id.cityname);

        profileImage.setImageResource(imageRes);
        nameView.setText(name);
        ageView.setText(String.valueOf(age));
        cityView.setText(city);

        heightView= findViewById(R.id.height);
        heightView.setText(height);
        weightView = findViewById(R.id.weight);
        weightView.setText(weight);


        blurBackground.setBackgroundResource(imageRes);
        // An alpha of 80 out of 255 makes the background about 31% opaque, so the text stays
        // readable over the image.
        blurBackground.getBackground().setAlpha(80);



        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });





    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the back interstitial is reloaded, because it is the only ad onBackPressed uses on
        // this screen.
        AdController.getInstance(this).loadBackInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdFailed() {}
            @Override
            public void onAdLoaded() {}
        });
    }
}
