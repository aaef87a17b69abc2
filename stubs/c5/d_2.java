package c5;

import z4.s_2;

/**
 * Stand-in for the ad SDK's native ad loader (the native ad options). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class d_2 {
    public final s_2 videoOptions;

    public d_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static class a_2 {
        public s_2 e;
    }
}
