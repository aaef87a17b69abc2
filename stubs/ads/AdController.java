package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import interstitial.FullScreenAd;

import java.util.ArrayList;

import utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's controller. No ad network answers here: every load tells its listener
 * that it failed, so the screens hide their ad frames, and showAd goes on at once as no
 * interstitial is loaded. getMoreApps reads the more apps of the stored config.
 */
public class AdController {

    public interface AdCloseCallback {
        void onAdClosed();
    }

    public interface AdVisibilityListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public static SharedPreferences prefs;
    public static Activity currentActivity;
    public static String nativeAdId;
    public static String privacyPolicyUrl;
    private static AdController instance;

    public AdCloseCallback closeCallback;
    public FullScreenAd interstitialAd;
    public FullScreenAd backInterstitialAd;

    /**
     * The one controller; an activity passed in becomes currentActivity.
     */
    public static AdController getInstance(Context context) {
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, FrameLayout container, AdVisibilityListener listener) {
        listener.onAdFailed();
    }

    public void loadNativeBanner(Activity activity, FrameLayout container, AdVisibilityListener listener) {
        listener.onAdFailed();
    }

    public void loadInterstitialAd(Activity activity, AdLoadListener listener) {
        listener.onAdFailed();
    }

    public void loadBackInterstitialAd(Activity activity, AdLoadListener listener) {
        listener.onAdFailed();
    }

    public void loadAppOpen(Activity activity, AdLoadListener listener) {
        listener.onAdFailed();
    }

    public void showAd(Activity activity, AdCloseCallback callback) {
        closeCallback = callback;
        callback.onAdClosed();
    }

    /**
     * The more apps of the config's MORE_APP_SPLASH, stored in "ad_pref", without this app.
     */
    public ArrayList<MoreAppItem> getMoreApps() {
        ArrayList<MoreAppItem> apps = new ArrayList<>();
        SharedPreferences adPrefs = currentActivity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        try {
            JSONArray data = new JSONArray(adPrefs.getString("MORE_APP_SPLASH", "[]"));
            for (int i = 0; i < data.length(); i++) {
                JSONObject app = data.getJSONObject(i);
                String packageName = app.getString("app_packageName");
                if (packageName.equals(currentActivity.getPackageName())) {
                    continue;
                }
                boolean installed = AppUtils.isAppInstalled(currentActivity, packageName);
                apps.add(new MoreAppItem(app.getString("app_id"), app.getString("app_name"), packageName,
                        app.getString("app_logo"), app.getString("app_status"), "", "", installed));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }
}
