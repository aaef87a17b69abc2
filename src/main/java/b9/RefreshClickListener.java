/*
 * Reloads the exit screen's list of apps on a refresh tap when the device reports an active
 * connection. Offline, it shows a short toast and leaves the list as it is.
 */
package b9;

import android.view.View;
import android.widget.Toast;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_ExitActivity;

import utils.AppUtils;

/**
 * The exit screen's refresh: reloads the list of apps when online.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final S_ExitActivity activity;

    public RefreshClickListener(S_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isOnline(activity)) {
            activity.loadApps();
            // Returning here means the toast shows only in the offline case.
            return;
        }
        Toast.makeText(activity, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
    }
}
