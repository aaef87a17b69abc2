package b9;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_ExitActivity;

/**
 * The exit button: opens the exit dialog, whose panel features one of the apps, and whose button
 * leaves with RESULT_OK so that the screen that opened the exit screen closes too.
 */
public class ExitClickListener implements View.OnClickListener {
    public final S_ExitActivity activity;

    public ExitClickListener(S_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.s_exit_dialog);
        activity.dialog = dialog;
        activity.appPanel = dialog.findViewById(R.id.rl_app_panel);
        activity.logoView = dialog.findViewById(R.id.iv_app_logo);
        activity.appNameView = dialog.findViewById(R.id.tv_app_name);
        activity.appDescView = dialog.findViewById(R.id.tv_app_desc);
        activity.actionView = dialog.findViewById(R.id.tv_app_action);
        dialog.findViewById(R.id.tv_leave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        dialog.show();
        // The panel is filled by the screen's own rule, which runs in onResume while the dialog
        // shows; onResume registers a new receiver in place of the current one.
        activity.unregisterReceiver(activity.networkReceiver);
        activity.onResume();
    }
}
