package splash;

import android.app.Activity;
import android.view.View;

import ads.AdController;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * Shows the screen's ad frame fl_ad when a native ad comes, and hides it when none does.
 */
public class NativeAdLoadListener implements AdController.AdVisibilityListener {
    public final Activity activity;

    public NativeAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed() {
        activity.findViewById(R.id.fl_ad).setVisibility(View.GONE);
    }
}
