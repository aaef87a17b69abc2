package interstitial;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial. No ad network answers here, so none is ever loaded and
 * the screens find this slot empty.
 */
public class FullScreenAd {

    public void show(Activity activity) {
    }
}
