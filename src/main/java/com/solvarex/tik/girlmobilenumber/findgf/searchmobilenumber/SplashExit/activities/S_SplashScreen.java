/*
 * Shows an animated full-screen splash, then decides where to go using connectivity, stored
 * preferences and a remote config fetched with Volley. onCreate builds a SplashListener whose
 * callbacks open S_FirstSplashActivity, show an update or install dialog, or restart this screen,
 * and passes that listener to the ad, retry and config helpers. It reads a "need_internet" flag
 * from "ad_pref" and app-open ad settings from AdController.prefs, then schedules a
 * RetryCheckRunnable after one second. Finally it POSTs to a URL carrying the package name, a
 * signing-certificate hash, a daily link-position code and a timestamp. ConfigResponseListener and
 * ConfigErrorListener receive the result, together with the shared retry dialog and button.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdController;
import ads.ConfigErrorListener;
import ads.ConfigResponseListener;
import ads.Decryptor;
import ads.RetryCheckRunnable;
import ads.RetryClickListener;
import ads.SplashListener;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import listeners.InstallClickListener;
import listeners.UpdateClickListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import utils.AppUtils;

public class S_SplashScreen extends ADS_SplashActivity {
    public static final int defaultCode = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_splash_screen);

        findViewById(R.id.iv_logo)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_1));
        findViewById(R.id.iv_text2)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_3));


        PackageManager manager = getPackageManager();
        // Stays 0 if the package lookup fails, and that 0 is what the config listener receives.
        int v = 0;
        PackageInfo info = null;
        try {
            // Flag 0 asks only for basic package info; versionCode is the integer later handed to
            // ConfigResponseListener as v.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            v = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



        // Each callback either keeps the user on this screen with a toast or dialog, or starts the
        // next activity and finishes this one.
        SplashListener spListener = new SplashListener() {
            @Override
            public void onProceed() {
                // When internet is required and the device is offline, only a toast appears and
                // the user stays here; otherwise S_FirstSplashActivity starts and this activity
                // finishes, so Back cannot return to the splash.
                if (needInternet) {

                    if (!AppUtils.isOnline(S_SplashScreen.this)) {
                        Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                    } else {

                        startActivity(new Intent(S_SplashScreen.this, S_FirstSplashActivity.class));
                        finish();
                    }
                } else {

                    startActivity(new Intent(S_SplashScreen.this, S_FirstSplashActivity.class));
                    finish();
                }
            }

            @Override
            public void onUpdate(String url) {
                // The install layout is reused as a non-cancelable update prompt; the description
                // is hidden and the button opens the given url through UpdateClickListener.
                Dialog dialog = new Dialog(S_SplashScreen.this);
                dialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView btn_update = view.findViewById(R.id.update);
                TextView title = view.findViewById(R.id.txt_title);
                TextView txt_decription = view.findViewById(R.id.txt_decription);
                btn_update.setText("Update Now");
                title.setText("Update our new app now and enjoy");
                txt_decription.setText("");
                txt_decription.setVisibility(View.GONE);
                btn_update.setOnClickListener(new UpdateClickListener(S_SplashScreen.this, url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                // Width and a transparent background are applied after show(), so the dialog spans
                // the screen width and only the layout's own background is visible.
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onAppMoved(String msg) {
                showInstallDialog();
            }

            @Override
            public void onReload() {
                // Restarts the splash by launching a fresh instance of this activity and finishing
                // the current one, so every check in onCreate runs again.
                startActivity(new Intent(S_SplashScreen.this, S_SplashScreen.class));
                finish();
            }
        };

        // One retry dialog is built here and shared with RetryCheckRunnable, RetryClickListener
        // and both config listeners, which decide when it is shown or dismissed.
        Dialog dialog = new Dialog(S_SplashScreen.this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(view);
        TextView btn_retry = view.findViewById(R.id.retry_buttton);

        SharedPreferences prefs = getSharedPreferences("ad_pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A stored "need_internet" value wins; the field's current value is used only when nothing
        // is stored yet.
        needInternet = prefs.getBoolean("need_internet",needInternet);

        // Offline while internet is required: show the retry dialog
        if (!isNetworkConnected() && needInternet) {
            canProceed=false;
            dialog.show();
        }

        // AdController.prefs is the package-named preferences file, separate from "ad_pref"; it
        // must be assigned before the reads just below.
        AdController.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean status = AdController.prefs.getBoolean("app_AppOpenAdStatus", false);
        String adId = AdController.prefs.getString("AppOpenID", "");

        // The app-open ad is shown only when it is enabled, an ID is stored and the device is
        // online. For example, status true with an empty "AppOpenID" skips it.
        if (status && !adId.isEmpty() && isNetworkConnected()) {
            showAppOpenAd(spListener);
        }
        dialog.dismiss();

        // RetryCheckRunnable first runs 1000 ms later on this thread's handler, holding the retry
        // button and dialog.
        handler = new Handler();
        retryRunnable = new RetryCheckRunnable(this, btn_retry, dialog);
        handler.postDelayed(retryRunnable, 1000);


        btn_retry.setOnClickListener(new RetryClickListener(S_SplashScreen.this, spListener));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date = simpleDateFormat.format(calendar.getTime());
        String firstTime = AdController.prefs.getString("firsttime", "true");
        SharedPreferences.Editor editor1 = AdController.prefs.edit();
        // Three codes select LINKPOSITION. The first launch ever sends 13421 and sets "firsttime"
        // to "false". A later launch on a new India-time calendar day sends 26894. Any other
        // launch sends 87332. Trace: the first run stores today's date and sends 13421; a second
        // run that same day finds the dates equal and sends 87332.
        final int LINKYTOPPKG = 13421;
        final int LINKBOTPKG = 26894;
        final int LINKNONE = 87332;
        int LINKPOSITION = LINKNONE;
        if (firstTime.equals("true")) {
            editor1.putString("date", date).apply();
            editor1.putString("firsttime", "false").apply();
            LINKPOSITION = LINKYTOPPKG;
        } else if (!date.equals(AdController.prefs.getString("date", ""))) {
            editor1.putString("date", date).apply();
            LINKPOSITION = LINKBOTPKG;
        }

        try {
            // The base URL comes from Decryptor; if decryption throws, requestUrl keeps its
            // earlier value, and the query string is appended to that.
            requestUrl = Decryptor.decrypt("47D53DBCAEF985B80BA97FF26D2670038E0667019B4254D16E45D255C455ED8EB8564A121410B4905F091762686F73CCA34C3FE276B4BF0586798FC36F0FF1C0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestUrl = requestUrl + "?PHSUGSG6783019KG=" + getPackageName();

        // Base64 SHA hash of the app's signing certificate
        String pkgKey = null;
        // The first signing certificate is hashed with the "SHA" MessageDigest and Base64-encoded
        // without line wraps, with '+' replaced by '*'. If the lookup or hashing fails, pkgKey
        // stays null and string concatenation appends the text "null".
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                pkgKey = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        requestUrl = requestUrl + "&AFHJNTGDGD563200K=" + pkgKey;
        requestUrl = requestUrl + "&DTNHGNH7843DFGHBSA=" + LINKPOSITION;
        requestUrl = requestUrl + "&DBMNBXRY4500991G=YOUR_APP_TOKEN";
        // The timestamp uses the device's default zone and is appended straight onto the end of
        // the URL.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateandTime = sdf.format(new Date());
        requestUrl = requestUrl + currentDateandTime;

        // Caching is turned off so every launch reaches the server. The response listener also
        // gets the "ad_pref" editor, the retry dialog and button, the app-open status and ID, the
        // splash listener and the version code.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, requestUrl, null,
                new ConfigResponseListener(S_SplashScreen.this, editor, dialog, btn_retry,this, status, adId, spListener, v),
                new ConfigErrorListener(this, dialog, btn_retry, spListener));
        request.setShouldCache(false);
        requestQueue.add(request);



    }

    /**
     * Back is ignored: the override never calls super, so the user cannot leave while the checks
     * run.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Opens a non-cancelable install prompt, called from onAppMoved, whose button is handled by
     * InstallClickListener.
     */
    public void showInstallDialog() {
        Dialog dialog = new Dialog(S_SplashScreen.this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(view);
        TextView btn_update = view.findViewById(R.id.update);
        TextView title = view.findViewById(R.id.txt_title);
        TextView txt_decription = view.findViewById(R.id.txt_decription);
        btn_update.setText("Install Now");
        title.setText("Install our new app now and enjoy");
        txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        btn_update.setOnClickListener(new InstallClickListener(S_SplashScreen.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
