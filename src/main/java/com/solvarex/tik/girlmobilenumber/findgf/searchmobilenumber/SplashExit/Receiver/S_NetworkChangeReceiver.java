/*
 * Reacts to a broadcast by refreshing the ad content of whichever splash or exit screen it was
 * constructed with. The screen is kept in the context field and checked by type. The first splash
 * and exit screens reload through their own loadApps. For the second splash, the receiver itself
 * reloads the native ad, shuffles the more-apps list and fills the auto-scroll pager.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import ads.AdController;
import ads.MoreAppItem;

import c9.MoreAppsAdapter;

import splash.NativeAdLoadListener;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_ExitActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_FirstSplashActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_SecondSplashActivity;

import java.util.ArrayList;
import java.util.Collections;

public class S_NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Dispatch uses this stored activity; the context passed to onReceive is ignored.
     */
    public Context context;
    public S_NetworkChangeReceiver() {
    }

    public S_NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // instanceof is false for null, so a receiver made with the no-argument constructor does
        // nothing on any broadcast.
        if (this.context instanceof S_FirstSplashActivity){
            ((S_FirstSplashActivity) this.context).loadApps();
        } else if (this.context instanceof S_SecondSplashActivity){
            S_SecondSplashActivity activity = (S_SecondSplashActivity) this.context;
            AdController.getInstance(activity).loadNativeAd(activity, activity.findViewById(R.id.native_ad_container), new NativeAdLoadListener(activity));
            // activity.apps holds this same list object, so it also sees the shuffled
            // order, which changes on each broadcast.
            ArrayList<MoreAppItem> list = AdController.getInstance(activity).getMoreApps();
            activity.apps = list;
            Collections.shuffle(list);
            // If the list is not empty, the section is shown, its label blinks and a new adapter
            // replaces the pager's previous one on each broadcast. If it is empty, the section is
            // hidden.
            if (list.size() > 0) {
                activity.moreAppsLayout.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.tv_more_apps).setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_blink_2_time));
                activity.cardAdapter = new MoreAppsAdapter(activity, list);
                activity.autoScrollPager.setAdapter(activity.cardAdapter);
            } else {
                activity.moreAppsLayout.setVisibility(View.GONE);
            }
        } else if (this.context instanceof S_ExitActivity){
            ((S_ExitActivity) this.context).loadApps();
        }
    }
}
