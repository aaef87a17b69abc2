package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import utils.AppUtils;

/**
 * "Install Now" of the splash's moved-app dialog: opens the store page of the package that the
 * config names in "app_moved".
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;

    public InstallClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String movedTo = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("app_moved", "");
        AppUtils.openLink(activity, AppUtils.playStoreUrl(movedTo));
    }
}
