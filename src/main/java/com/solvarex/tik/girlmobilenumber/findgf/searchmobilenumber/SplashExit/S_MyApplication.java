/*
 * Runs AdApplication's setup and then, on each app start, passes itself to r1_2.B and chains c
 * with an empty r1_2.g_2 object, a(3), d(true) and b().
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit;

import android.content.Intent;

import ads.AdApplication;

import t8.r1_2;

public class S_MyApplication extends AdApplication {

    public Intent intent;

    @Override
    public void onCreate() {
        // Runs first so AdApplication's setup is done before the r1_2 chain below.
        super.onCreate();

        r1_2.B(this).c(new r1_2.g_2() {
                            }

                ).a(3)
                .d(true)
                .b();
    }
}
