/*
 * Exit screen that shows a native ad and buttons to quit, return to the app, rate it, see more
 * apps or open the privacy policy. onCreate builds a native ad loader from
 * AdController.nativeAdId. NativeAdLoadedListener places the loaded ad in native_ad_container, and
 * NativeAdListener reports to a visibility callback that shows or hides the fl_ad frame. After
 * that, a single ad request is sent. onClick routes each button by its view ID.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import ads.AdController;
import ads.NativeAdListener;
import ads.NativeAdLoadedListener;

import c5.d_2;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import e6.bt2;
import e6.cd;
import e6.dt2;
import e6.fg;
import e6.fs2;
import e6.i1_2;
import e6.i5_2;
import e6.j1_2;
import e6.p_2;
import e6.x1_2;
import e6.y1_2;
import e6.yr2;
import e6.ys2;

import base.BaseActivity;

import utils.AppUtils;

import w5.q_2;

import z4.e_2;
import z4.s_2;

public class S_ThankyouActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_thankyou);
        findViewById(R.id.cv_bottom).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_bottom_to_top));


        // Thank you screen native ad
        AdController ac = AdController.getInstance(this);
        FrameLayout adContainer = findViewById(R.id.native_ad_container);
        // The fl_ad frame is hidden when the ad fails and shown when it loads; this listener goes
        // to NativeAdListener below.
        AdController.AdVisibilityListener visibilityListener = new AdController.AdVisibilityListener() {
            @Override
            public void onAdFailed() {
                S_ThankyouActivity.this.findViewById(R.id.fl_ad).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                S_ThankyouActivity.this.findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
            }
        };
        String nativeId = AdController.nativeAdId;
        q_2.j(this, "context cannot be null");
        bt2 clientProvider = dt2.a.c;
        cd adapterCreator = new cd();
        p_2 loaderBuilder = (p_2) new ys2(clientProvider, this, nativeId, adapterCreator).d(this, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(ac, this, adContainer);
        // Each builder step catches RemoteException and continues, so one failed step does not
        // stop the later steps or the request.
        try {
            loaderBuilder.m3(new fg(loadedListener));
        } catch (RemoteException e) {
        }
        s_2.a_2 innerOptionsBuilder = new s_2.a_2();
        s_2 innerOptions = new s_2(innerOptionsBuilder);
        d_2.a_2 optionsBuilder = new d_2.a_2();
        optionsBuilder.e = innerOptions;
        d_2 adOptions = new d_2(optionsBuilder);
        try {
            loaderBuilder.T3(new i5_2(adOptions));
        } catch (RemoteException e) {
        }
        NativeAdListener adListener = new NativeAdListener(ac, adContainer, visibilityListener);
        try {
            loaderBuilder.O1(new yr2(adListener));
        } catch (RemoteException e) {
        }
        e_2 adLoader;
        // If building the loader throws RemoteException, a loader wrapping a fallback stub is made
        // instead, so the request call below still has a target.
        try {
            adLoader = new e_2(this, loaderBuilder.b(), fs2.a);
        } catch (RemoteException e) {
            y1_2 fallbackStub = new y1_2();
            adLoader = new e_2(this, new x1_2(fallbackStub), fs2.a);
        }
        i1_2 requestBuilder = new i1_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1_2 adRequest = new j1_2(requestBuilder);
        try {
            adLoader.c.W(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
        }
    }

    /**
     * Back does nothing, so the user has to choose one of the buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // ty_yes closes this activity and every activity below it in the task through
            // finishAffinity. ty_no goes back to S_FirstSplashActivity and finishes this screen.
            case R.id.ty_yes:
                finishAffinity();
                break;
            case R.id.ty_no:
                startActivity(new Intent(this, S_FirstSplashActivity.class));
                finish();
                break;
            case R.id.ty_rate:
                AppUtils.rateApp(this);
                break;
            case R.id.ty_more:
                AppUtils.moreApps(this);
                break;
            case R.id.ty_privacy:
                // The web screen opens only when the device is online and
                // AdController.privacyPolicyUrl is set; the inner break skips the toast. In every
                // other case the connection toast appears, including when online with a null URL.
                if(AppUtils.isOnline(this)){
                    AdController.getInstance(S_ThankyouActivity.this);
                    if (AdController.privacyPolicyUrl != null) {
                        startActivity(new Intent(S_ThankyouActivity.this, S_WebActivity.class));
                        break;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
