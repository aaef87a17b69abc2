package e6;

import c5.d_2;

/**
 * Stand-in for the ad SDK's native ad loader (the holder of the ad options). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class i5_2 {
    public final d_2 options;

    public i5_2(d_2 options) {
        this.options = options;
    }
}
