/*
 * Shows a grid of nine country entries, each label paired by index with a flag drawable, plus two
 * native ad slots whose frames are hidden on failure and shown on load. Tapping an entry stores
 * its position in a static field, draws three distinct random digits (the third sent as 0 on about
 * half of taps) and passes them as extras to GNSP_GirlsListActivity. Moving forward and back both
 * go through the shared AdController, which is given a close callback in closeCallback before any
 * interstitial is shown. onResume reloads both the forward and the back interstitial each time the
 * screen comes back.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import ads.AdController;
import ads.AdController.AdCloseCallback;
import interstitial.FullScreenAd;

import app.girls.GirlsImageAdapter;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_ExpandableHeightGridView;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import base.BaseActivity;

import java.util.Random;

public class GNSP_CountryListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Static, so it is shared by every instance and overwritten on each tap; another screen can
     * read the tapped position without an intent extra.
     */
    public static int selectedPosition;
    public ImageView backButton;
    public GNSP_ExpandableHeightGridView countryGrid;
    public GirlsImageAdapter adapter;

    /**
     * countryNames and countryFlags are parallel arrays that the adapter pairs by index, so both
     * must keep the same length and order (nine entries each).
     */
    public String[] countryNames = {
            "Indian Girls number",
            "Pakistani Girls number",
            "Canadian Girls number",
            "Australian Girls number",
            "Japanese Girls number",
            "Cambodian Girls number",
            "Chinese Girls number",
            "Spanish Girls number",
            "Belgium Girls number",
    };

    public int[] countryFlags = {
            R.drawable.ind_1,
            R.drawable.pak1,
            R.drawable.can1,
            R.drawable.aus1,
            R.drawable.jap1,
            R.drawable.cam1,
            R.drawable.chns1,
            R.drawable.spns1,
            R.drawable.bel1,

    };
    /**
     * Set in onItemClick: randomDigit1 is 0..9, and randomDigit2 and randomDigit3 differ from it
     * and from each other.
     */
    public int randomDigit1;
    public int randomDigit2;
    public int randomDigit3;




    @Override
    public void onBackPressed() {
        // finish() runs at once through the callback, before the back interstitial is shown, so
        // the activity closes whether or not an ad is loaded; the same callback is also stored on
        // the controller.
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
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gnsp_activity_country_list);

        countryGrid = findViewById(R.id.country_list);
        countryGrid.setExpanded(true);
        countryGrid.setOnItemClickListener(this);
        adapter = new GirlsImageAdapter(this, countryNames, countryFlags);

        countryGrid.setAdapter(adapter);

        // The two native ad slots load separately, and each listener toggles only its own frame,
        // so one can be hidden while the other is visible.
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

        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container1), new AdController.AdVisibilityListener() {
            @Override
            public void onAdFailed() {
                findViewById(R.id.fl_ad1).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.fl_ad1).setVisibility(View.VISIBLE);

            }
        });

        // The back icon calls onBackPressed so it gets the same finish and back-ad handling as the
        // system back key.
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        selectedPosition = position;

        Random random = new Random();
        randomDigit1 = random.nextInt(10);
        // randomDigit4 is 0 or 1 and only chooses which branch below fills ran3.
        int randomDigit4 = random.nextInt(2);

        // Redraws until the value differs from randomDigit1; for example, if randomDigit1 is 4,
        // any draw of 4 is retried, so randomDigit2 is one of the other nine digits.
        randomDigit2 = randomExcluding(0,9,randomDigit1);

        randomDigit3 = randomExcluding(0,9,randomDigit1,randomDigit2);


        // Final so the anonymous callback below can capture it and start it later, when the ad
        // closes.
        final  Intent intent = new Intent(this, GNSP_GirlsListActivity.class);

        if(randomDigit4 == 0){
            intent.putExtra("ran1",randomDigit1);
            intent.putExtra("ran2",randomDigit2);
            intent.putExtra("ran3",randomDigit3);
        }
        else{
            intent.putExtra("ran1",randomDigit1);
            intent.putExtra("ran2",randomDigit2);
            intent.putExtra("ran3",0);
        }

        AdController controller = AdController.getInstance(this);
        AdCloseCallback callback = new AdCloseCallback() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        };
        controller.closeCallback = callback;
        // A loaded interstitialAd is shown and startActivity runs when it closes; without one it
        // runs here immediately.
        FullScreenAd interstitialAd = controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            callback.onAdClosed();
        }

    }

    // Returns a random value in [0, right - left] that is not one of the excluded values.
    public int randomExcluding(int left, int right, int... exclude) {
        // Rejection sampling: each pass draws a value and keeps it only if it matches no excluded
        // value. With no exclusions the first draw is returned. The excluded values must leave at
        // least one value in the range free, or the loop never ends.
        Random random = new Random();
        boolean ok;
        int result = -1;
        boolean searching = true;

        // For (0, 9) the range is 10, so nextInt yields 0..9; left is never added back to the
        // result.
        int range = right - left + 1;

        while (searching) {
            result = random.nextInt(range);
            ok = true;
            for (int x : exclude) {
                if (result == x) {
                    ok = false;
                    break;
                }
            }

            if (ok) searching = false;
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both interstitials are reloaded on every resume, so an ad used on the way to the next
        // screen is replaced when the user returns. The listeners are empty because the screen
        // does not react to the load result.
        AdController.getInstance(this).loadInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdFailed() {}
            @Override
            public void onAdLoaded() {}
        });
        AdController.getInstance(this).loadBackInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdFailed() {}
            @Override
            public void onAdLoaded() {}
        });
    }
}
