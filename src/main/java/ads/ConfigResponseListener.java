package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONObject;

/**
 * The config server's answer: stores the config where its readers look, then tells the splash to
 * go on, to update, or that the app has moved.
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final ADS_SplashActivity splash;
    public final boolean appOpenStatus;
    public final String appOpenId;
    public final SplashListener listener;
    public final int versionCode;

    /**
     * The splash is handed in twice, as the activity and as the ad SDK's splash; one reference is
     * kept. The retry button needs nothing here.
     */
    public ConfigResponseListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog, TextView retryButton,
                                  ADS_SplashActivity splash, boolean appOpenStatus, String appOpenId,
                                  SplashListener listener, int versionCode) {
        this.editor = editor;
        this.dialog = dialog;
        this.splash = splash;
        this.appOpenStatus = appOpenStatus;
        this.appOpenId = appOpenId;
        this.listener = listener;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject response) {
        dialog.dismiss();
        String moved = response.optString("app_moved");
        splash.needInternet = response.optBoolean("need_internet");
        editor.putBoolean("need_internet", splash.needInternet)
                .putString("MORE_APP_SPLASH", response.optString("MORE_APP_SPLASH"))
                .putString("MORE_APP_EXIT", response.optString("MORE_APP_EXIT"))
                .putString("more_apps_link", response.optString("more_apps_link"))
                .putString("app_moved", moved)
                .apply();
        AdController.prefs.edit()
                .putBoolean("app_AppOpenAdStatus", response.optBoolean("app_AppOpenAdStatus"))
                .putString("AppOpenID", response.optString("AppOpenID"))
                .apply();
        AdController.nativeAdId = response.optString("native_id");
        String policy = response.optString("privacy_policy");
        AdController.privacyPolicyUrl = policy.isEmpty() ? null : policy;

        if (!moved.isEmpty()) {
            listener.onAppMoved(moved);
        } else if (response.optInt("app_version") > versionCode) {
            listener.onUpdate(response.optString("app_update_url"));
        } else if (!(appOpenStatus && !appOpenId.isEmpty() && splash.isNetworkConnected())) {
            // When the app-open ad was asked for at start, its close goes on instead.
            listener.onProceed();
        }
    }
}
