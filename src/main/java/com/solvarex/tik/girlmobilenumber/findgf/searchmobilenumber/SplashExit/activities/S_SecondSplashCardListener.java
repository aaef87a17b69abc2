/*
 * Carries out the action for a card clicked in the second splash carousel, one case per position.
 * The actions are more apps, start behind the interstitial, privacy page, share and rate.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.content.Intent;
import android.widget.Toast;

import ads.AdController;

import c9.CardAdapter;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Activity.GNSP_HomeActivity;

import utils.AppUtils;

public class S_SecondSplashCardListener implements CardAdapter.CardClickListener {

    /**
     * Serves as the context for every action below.
     */
    public final S_SecondSplashActivity activity;

    public S_SecondSplashCardListener(S_SecondSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Positions follow the cards: More, Let's Start, Privacy, Share, Rate.
     */
    @Override
    public void onCardClick(int position) {
        // Positions outside 0–4 do nothing.
        switch (position) {
            case 0:
                AppUtils.moreApps(activity);
                break;
            case 1:
                // The home screen opens when the interstitial closes, or at once with no ad. This
                // activity is not finished, so back returns to it.
                AdController adController = AdController.getInstance(activity);
                AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.startActivity(new Intent(activity, GNSP_HomeActivity.class));
                    }
                };
                adController.closeCallback = closeCallback;
                if (adController.interstitialAd != null) {
                    adController.interstitialAd.show(activity);
                } else {
                    closeCallback.onAdClosed();
                }
                break;
            case 2:
                // The web screen opens only once the policy URL is set; a null URL shows the
                // connection toast instead.
                if (AdController.privacyPolicyUrl != null) {
                    activity.startActivity(new Intent(activity, S_WebActivity.class));
                } else {
                    Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                AppUtils.shareApp(activity);
                break;
            case 4:
                AppUtils.rateApp(activity);
                break;
        }
    }
}
