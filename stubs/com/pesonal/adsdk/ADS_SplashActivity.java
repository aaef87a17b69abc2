package com.pesonal.adsdk;

import android.app.Activity;
import android.os.Handler;

import ads.SplashListener;

import utils.AppUtils;

/**
 * Stand-in for the ad SDK's splash base. requestUrl is the config server's address, a setting:
 * the system property "adsdk.config_url", or this machine's port 8080.
 * No ad network answers here, so showAppOpenAd goes on through the listener at once.
 */
public class ADS_SplashActivity extends Activity {
    public boolean needInternet = false;
    public boolean canProceed = true;
    public Handler handler;
    public Runnable retryRunnable;
    public String requestUrl = System.getProperty("adsdk.config_url", "http://localhost:8080/config");

    public boolean isNetworkConnected() {
        return AppUtils.isOnline(this);
    }

    public void showAppOpenAd(SplashListener listener) {
        listener.onProceed();
    }
}
