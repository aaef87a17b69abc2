package e6;

import ads.NativeAdListener;

/**
 * Stand-in for the ad SDK's native ad loader (the holder of the ad listener). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class yr2 {
    public final NativeAdListener listener;

    public yr2(NativeAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onAdFailed();
    }
}
