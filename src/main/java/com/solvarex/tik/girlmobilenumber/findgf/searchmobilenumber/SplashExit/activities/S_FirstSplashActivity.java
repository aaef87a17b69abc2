/*
 * The first splash screen. It animates the share, more, rate and start buttons, asks for storage
 * permissions on API 23 and up, and shows a grid of other apps from AdController alongside a
 * native ad. onClick sends each button to its action; start hands off to the second splash through
 * the interstitial's close callback. onResume starts an interstitial load and registers a
 * connectivity receiver, and onPause unregisters that receiver. The back key is ignored.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c9.AppListAdapter;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Receiver.S_NetworkChangeReceiver;

import g1.SlideItemAnimator;

import interstitial.FullScreenAd;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.AppUtils;

import ads.AdController;
import ads.MoreAppItem;

public class S_FirstSplashActivity extends BaseActivity implements View.OnClickListener {
    public ArrayList<MoreAppItem> apps;
    public RecyclerView.LayoutManager layoutManager;
    public AppListAdapter appAdapter;
    public RecyclerView appList;
    public S_NetworkChangeReceiver networkReceiver;
    public FrameLayout noInternetView;


    public void loadApps() {
        // The native ad goes into native_ad_container, and the fl_ad frame is shown on load and
        // hidden on failure.
        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container), new AdController.AdVisibilityListener() {
            @Override
            public void onAdLoaded() {
                S_FirstSplashActivity.this.findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                S_FirstSplashActivity.this.findViewById(R.id.fl_ad).setVisibility(View.GONE);
            }
        });
        ArrayList<MoreAppItem> apps = AdController.getInstance(this).getMoreApps();
        this.apps = apps;
        // An empty list shows the no-internet view instead of the grid; the return keeps the
        // fallback from running after a successful fill.
        if (apps.size() > 0) {
            appList.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
            appAdapter = new AppListAdapter(this, apps, R.layout.s_applist_items);
            appList.setAdapter(appAdapter);
            appList.setItemAnimator(new SlideItemAnimator());
            return;
        }
        appList.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_first_splash);

        findViewById(R.id.iv_share).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_to_top1));
        findViewById(R.id.iv_more).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_to_top2));
        findViewById(R.id.iv_rate).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_to_top3));
        findViewById(R.id.ll_getstart).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left));


        // Runtime permissions only exist from API 23, so older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askPermission();
        }

        noInternetView = findViewById(R.id.no_internet);
        appList = findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        // Three columns, vertical, not reversed.
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        appList.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are empty. The start button reads adController.interstitialAd directly and
        // hands off at once when it is null.
        AdController.getInstance(this).loadInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        });
        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_refresh:
                // Refresh reloads the list only when online; otherwise it shows a toast.
                if (AppUtils.isOnline(this)) {
                    loadApps();
                    return;
                }
                Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_rate:
                AppUtils.rateApp(this);
                return;
            case R.id.iv_more:
                AppUtils.moreApps(this);
                return;
            case R.id.iv_share:
                AppUtils.shareApp(this);
                return;
            case R.id.ll_getstart:
                AdController adController = AdController.getInstance(this);
                // The callback is stored on the controller, so the second splash starts and this
                // activity finishes when a loaded ad closes, or right away when none is loaded.
                AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        S_FirstSplashActivity.this.startActivity(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class));
                        S_FirstSplashActivity.this.finish();
                    }
                };
                adController.closeCallback = closeCallback;
                FullScreenAd interstitialAd = adController.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else {
                    closeCallback.onAdClosed();
                }
                return;
            default:
                return;
        }
    }


    /**
     * Matched in onRequestPermissionsResult to recognise this activity's storage request.
     */
    private static final int REQUEST_PERMISSION = 111;

    private void askPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        List<String> lstMissingPermission = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (!CheckPermission(listPermissionsNeeded, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                lstMissingPermission.add("Read Storage");
            }
            if (!CheckPermission(listPermissionsNeeded, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                lstMissingPermission.add("Write Storage");
            }
            // The system dialog appears only when at least one permission is still missing.
            if (listPermissionsNeeded.size() > 0)
                this.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSION);
        }
    }

    /**
     * Adds a permission that is not granted to the list and returns whether a rationale should be
     * shown. It returns true when the permission is granted or below API 23, so false means not
     * granted and no rationale is suggested.
     */
    public final boolean CheckPermission(List<String> inPermissionsNeeded, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                inPermissionsNeeded.add(permission);
                return shouldShowRequestPermissionRationale(permission);
            }
            return true;
        }
        return true;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // Both keys start as granted, so a permission missing from the result arrays
                // counts as granted. A cancelled request with empty arrays lets the activity
                // continue, while a denied WRITE alone still finishes it.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);


                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);


                // Denying either storage permission shows a toast and closes this screen.
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
            break;
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }


    /**
     * The empty body drops the default back action, so this screen can only be left through its
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(networkReceiver);
    }
}
