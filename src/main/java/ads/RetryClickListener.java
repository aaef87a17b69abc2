package ads;

import android.app.Activity;
import android.view.View;

import utils.AppUtils;

/**
 * "Retry" of the splash's retry dialog: once online the splash reloads; offline the dialog stays.
 */
public class RetryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final SplashListener listener;

    public RetryClickListener(Activity activity, SplashListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isOnline(activity)) {
            listener.onReload();
        }
    }
}
