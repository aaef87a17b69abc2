package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import c9.CardAdapter;

/**
 * Receives card clicks for the second splash and keeps a reference to that activity.
 */
public class S_SecondSplashCardListener implements CardAdapter.CardClickListener {

    public final S_SecondSplashActivity activity;

    public S_SecondSplashCardListener(S_SecondSplashActivity activity) {
        this.activity = activity;
    }

}
