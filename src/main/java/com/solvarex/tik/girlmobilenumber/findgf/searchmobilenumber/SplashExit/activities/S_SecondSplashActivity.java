/*
 * The second splash screen. It shows a carousel of five action cards, whose clicks go to
 * S_SecondSplashCardListener through CardAdapter, and an auto-scrolling pager whose first tick is
 * scheduled here. On back, with a network, it shows the interstitial if loaded and then opens the
 * exit screen for request 3; an OK result from that screen finishes this one with OK too. Without
 * a network it opens the thank-you screen and finishes. onResume registers a connectivity receiver
 * and loads an interstitial, and onPause unregisters the receiver.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import c9.CardAdapter;
import c9.MoreAppsAdapter;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Receiver.S_NetworkChangeReceiver;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Views.S_AutoScrollViewPager;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import d9.WrapperAdapter;

import e9.ScaleTransformer;

import base.BaseActivity;

import java.util.ArrayList;

import utils.AppUtils;

import ads.AdController;
import ads.MoreAppItem;

public class S_SecondSplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These arrays are parallel, with index i giving a card's image, label and position. Their
     * order must match the position switch in S_SecondSplashCardListener.
     */
    public int[] imageIds = {R.drawable.s_splash2_more, R.drawable.s_splash2_start, R.drawable.s_splash2_privacy, R.drawable.s_splash2_share, R.drawable.s_splash2_rate};
    public String[] labels = {"More", "Let's Start", "Privacy", "Share", "Rate"};

    public int[] positions = {0, 1, 2, 3, 4};
    public ArrayList<MoreAppItem> apps;
    public MoreAppsAdapter cardAdapter;
    public S_AutoScrollViewPager autoScrollPager;
    public DiscreteScrollView scrollView;
    public LinearLayout moreAppsLayout;
    public S_NetworkChangeReceiver networkReceiver;

    @Override
    public void onBackPressed() {
        // With a network, the exit screen is started for result 3 when a loaded interstitial
        // closes, or at once. Without one, the thank-you screen opens and this activity finishes.
        if (AppUtils.isOnline(this)) {
            AdController adController = AdController.getInstance(this);
            AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(S_SecondSplashActivity.this, S_ExitActivity.class);
                    startActivityForResult(intent, 3);
                }
            };
            adController.closeCallback = closeCallback;
            if (adController.interstitialAd != null) {
                adController.interstitialAd.show(this);
            } else {
                closeCallback.onAdClosed();
            }
            return;
        } else {
            startActivity(new Intent(this, S_ThankyouActivity.class));
            finish();
            return;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.s_activity_second_splash);

        findViewById(R.id.tv_appname).setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_left_to_right2));

        scrollView = findViewById(R.id.dsv_clicks);
        scrollView.setSlideOnFling(true);


        final CardAdapter adapter = new CardAdapter(this, imageIds, labels, positions, new S_SecondSplashCardListener(this));
        final WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);

        scrollView.setAdapter(wrapperAdapter);
        scrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
            }
        });
        scrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float current, int position, int dimension, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrentHolder) {
            }

            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }
        });
        scrollView.scrollToPosition(4);
        // Each item transition takes 300 ms.
        scrollView.setItemTransitionTimeMillis(300);
        // items scale between 0.8 and 1.0
        ScaleTransformer transformer = new ScaleTransformer();
        // maxMinDiff holds the span above the minimum, not the maximum. Changing the minimum to 0.7
        // needs maxMinDiff set to 0.3.
        transformer.minScale = 0.8f;
        transformer.maxMinDiff = 1.0f - 0.8f;
        scrollView.setItemTransformer(transformer);


        moreAppsLayout = findViewById(R.id.ll_moreapps);

        // The pager's constructor has already tried to install its scroller; a null scroller here
        // means no auto-scroll is started.
        autoScrollPager = findViewById(R.id.vp_applist);
        // schedule the first automatic page change
        Scroller scroller = autoScrollPager.scroller;
        if (scroller != null) {
            double interval = autoScrollPager.interval;
            double duration = scroller.getDuration();
            // Both factors default to 1.0, so the first delay is the duration plus 1500 ms, since
            // interval is still its default. The setInterval(1000) below only affects later ticks,
            // which wait duration plus 1000.
            double scrollDuration = duration / autoScrollPager.speedFactor * autoScrollPager.durationFactor;
            // Clearing first keeps at most one tick queued.
            autoScrollPager.handler.removeMessages(0);
            autoScrollPager.handler.sendEmptyMessageDelayed(0, (long) (scrollDuration + interval));
        }
        autoScrollPager.setInterval(1000);
        autoScrollPager.setCycle(true);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void onPause() {

        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {

        super.onResume();
        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AdController.getInstance(this).loadInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 3 is the exit screen. Its OK result is passed on to whatever started this
        // activity, and then this activity closes.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
