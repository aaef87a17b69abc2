package ads;

import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The config request failed: the retry dialog shows when the app needs internet, else the splash
 * goes on with the config it stored before.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public final ADS_SplashActivity splash;
    public final Dialog dialog;
    public final SplashListener listener;

    public ConfigErrorListener(ADS_SplashActivity splash, Dialog dialog, TextView retryButton, SplashListener listener) {
        this.splash = splash;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (splash.needInternet) {
            dialog.show();
        } else {
            listener.onProceed();
        }
    }
}
