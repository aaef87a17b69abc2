package ads;

import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The splash's check one second after start: while offline with internet needed, the retry
 * dialog shows and the splash may not go on. A dialog that the error listener showed stays.
 */
public class RetryCheckRunnable implements Runnable {
    public final ADS_SplashActivity splash;
    public final Dialog dialog;

    public RetryCheckRunnable(ADS_SplashActivity splash, TextView retryButton, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!splash.isNetworkConnected() && splash.needInternet) {
            splash.canProceed = false;
            dialog.show();
        }
    }
}
