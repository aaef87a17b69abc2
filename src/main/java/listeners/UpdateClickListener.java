package listeners;

import android.app.Activity;
import android.view.View;

import utils.AppUtils;

/**
 * "Update Now" of the splash's update dialog: opens the update link from the config.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public UpdateClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openLink(activity, url);
    }
}
