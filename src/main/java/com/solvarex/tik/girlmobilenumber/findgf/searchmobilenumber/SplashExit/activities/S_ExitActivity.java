/*
 * An exit screen that lists other apps, read from JSON kept in the "ad_pref" preferences, in a
 * three-column grid, or a fallback view when none remain. loadApps parses the stored array, drops
 * this app's own entry, gives each item a random rating and size, and checks whether it is
 * installed. onResume fills a featured-app panel with the first usable entry and wires its action
 * button. It also registers a connectivity receiver that onPause unregisters, so those two calls
 * must stay paired. The back key does nothing here.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.ExitClickListener;
import b9.RefreshClickListener;

import c9.AppListAdapter;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Receiver.S_NetworkChangeReceiver;

import base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ads.AdController;
import ads.MoreAppItem;

public class S_ExitActivity extends BaseActivity
{
    /**
     * Index of the entry preferred for the featured panel.
     */
    public static final int FIRST_APP = 0;
    public FrameLayout noInternetView;
    public AppListAdapter appAdapter;
    public ArrayList<MoreAppItem> apps;
    public RecyclerView appList;
    public Dialog dialog;
    public RelativeLayout appPanel;
    public ImageView logoView;
    public TextView appNameView, appDescView;
    public TextView actionView;
    public S_NetworkChangeReceiver networkReceiver;
    /**
     * Chosen by onResume and read by the action button's listener at click time, so a click acts
     * on the entry most recently shown.
     */
    public int selectedIndex = 0;

    public void loadApps() {
        // Called before AdController.currentActivity is read below; the returned instance is not
        // used.
        AdController.getInstance(this);

        ArrayList<MoreAppItem> apps = new ArrayList<>();

        // SharedPreferences holding the stored list of more apps
        Activity activity = AdController.currentActivity;
        // Private preferences belong to the whole app, so reading them through currentActivity's
        // context gives the same stored data.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ad_pref", MODE_PRIVATE);

        try {
            // If the stored text is not a JSON array, or an entry lacks a key, JSONException is
            // caught below. Entries added before the failure are kept, so a bad fourth entry still
            // leaves the first three.
            String adStatus = sharedPreferences.getString("MORE_APP_EXIT", "");

            JSONArray data = new JSONArray(adStatus);
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                // This skips the running app's own package. Every remaining entry must carry all
                // five keys read below.
                if (!jsonObject.getString("app_packageName").equals(AdController.currentActivity.getPackageName())) {
                    String appId = jsonObject.getString("app_id");
                    String appName = jsonObject.getString("app_name");
                    String appPackageName = jsonObject.getString("app_packageName");
                    String appLogo = jsonObject.getString("app_logo");
                    String appStatus = jsonObject.getString("app_status");

                    // Get random rating and size
                    String rating = ("" + (Math.random() * 0.79f + 4.3f)).substring(0, 3);
                    // The value lies in [4.3, 12.09) and is truncated to one decimal by the int
                    // cast of ten times its value. For example, 0.5 gives 8.195, then 81, then
                    // "8.1 MB".
                    String size = (int) ((Math.random() * 7.79f + 4.3f) * 10) / 10f + " MB";

                    boolean isAppInstalled = false;
                    // getApplicationInfo throws NameNotFoundException for an absent package, which
                    // leaves the flag false.
                    try {
                        // Check if the app is installed based on the package name
                        AdController.currentActivity.getPackageManager().getApplicationInfo(jsonObject.getString("app_packageName"), 0);
                        isAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    apps.add(new MoreAppItem(appId, appName, appPackageName, appLogo, appStatus, rating, size, isAppInstalled));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stored even when empty or partly filled, so onResume and the click listener see the
        // latest list.
        this.apps = apps;

        // Check if apps list is populated
        if (apps.size() > 0) {
            appList.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
            TextView titleView = findViewById(R.id.tv_title);
            titleView.setTextColor(Color.parseColor("#ffffff"));
            // A new adapter replaces any earlier one on each call.
            appAdapter = new AppListAdapter(this, apps, R.layout.s_applist_items);
            appList.setAdapter(appAdapter);
        } else {
            appList.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            TextView titleView = findViewById(R.id.tv_title);
            titleView.setTextColor(Color.parseColor("#1E2A3A"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_exit);

        noInternetView = findViewById(R.id.no_internet);
        appList = findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        // Three columns, vertical, not reversed.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        appList.setLayoutManager(layoutManager);

        findViewById(R.id.iv_refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.tv_exit).setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception while reading dialog, apps or the panel views is swallowed, and the
        // receiver registration below still runs.
        try {
            if (dialog.isShowing()) {
                if (apps.size() < 1) {
                    appPanel.setVisibility(View.GONE);
                } else {
                    appPanel.setVisibility(View.VISIBLE);
                    // When the first app is already installed, the loop shows the first later app
                    // that is not. For example, [installed, installed, missing] selects index 2.
                    // If all are installed, the panel and selectedIndex keep their earlier values.
                    if (AppUtils.isAppInstalled(this, apps.get(FIRST_APP).packageName)) {
                        int i = 1;
                        while (i < apps.size()) {
                            if (!AppUtils.isAppInstalled(this, apps.get(i).packageName)) {
                                selectedIndex = i;
                                // The label rule is: the stored installed flag gives "Open Now", a
                                // name with a comma gives "Visit Now", and anything else gives
                                // "Install Now".
                                if (apps.get(i).installed) {
                                    actionView.setText("Open Now");
                                } else if (apps.get(i).name.split(",").length > 1) {
                                    actionView.setText("Visit Now");
                                } else {
                                    actionView.setText("Install Now");
                                }
                                appNameView.setText(apps.get(i).name);
                                appDescView.setText(apps.get(i).description);
                                Glide.with(this).load(apps.get(i).logoUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(logoView);
                                break;
                            }
                            i++;
                        }
                    } else {
                        selectedIndex = FIRST_APP;
                        if (apps.get(FIRST_APP).installed) {
                            actionView.setText("Open Now");
                        } else if (apps.get(FIRST_APP).name.split(",").length > 1) {
                            actionView.setText("Visit Now");
                        } else {
                            actionView.setText("Install Now");
                        }
                        appNameView.setText(apps.get(FIRST_APP).name);
                        appDescView.setText(apps.get(FIRST_APP).description);
                        Glide.with(this).load(apps.get(FIRST_APP).logoUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(logoView);
                    }
                    // Selecting the name view lets it run a marquee if its layout enables one.
                    appNameView.setSelected(true);
                    actionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Installed apps are launched through their launch intent, and a
                            // package with no launcher intent does nothing.
                            if (apps.get(selectedIndex).installed) {
                                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(apps.get(selectedIndex).packageName);
                                if (launchIntent != null) {
                                    startActivity(launchIntent);
                                    return;
                                }
                                return;
                            }
                            try {
                                // A name like "Foo,X" splits into two parts, and X is opened as
                                // the view URI. Without a comma, the store URL built from the
                                // package is opened instead.
                                String[] links = apps.get(selectedIndex).name.split(",");
                                if (links.length > 1) {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(links[1])));
                                } else {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.playStoreUrl(apps.get(selectedIndex).packageName))));
                                }
                            } catch (ActivityNotFoundException anfe) {
                                // Shown when no activity handles the view intent.
                                Toast.makeText(S_ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
        }

        // A new receiver is registered on every resume, matching the single unregister in onPause.
        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * There is no super call, so the back key is ignored and the exit button is the way out.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if this receiver was not registered, so this relies on
        // onResume having run.
        unregisterReceiver(networkReceiver);
    }
}
