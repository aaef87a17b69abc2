package e6;

import ads.NativeAdLoadedListener;

/**
 * Stand-in for the ad SDK's native ad loader (the holder of the loaded-ad listener). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class fg {
    public final NativeAdLoadedListener listener;

    public fg(NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
