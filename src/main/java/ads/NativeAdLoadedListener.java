package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * A native ad came: it goes into the container, and the screen's ad frame shows.
 */
public class NativeAdLoadedListener {
    public final AdController controller;
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdLoadedListener(AdController controller, Activity activity, FrameLayout container) {
        this.controller = controller;
        this.activity = activity;
        this.container = container;
    }

    public void onAdLoaded(View adView) {
        container.removeAllViews();
        container.addView(adView);
        activity.findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
    }
}
