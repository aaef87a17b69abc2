package e6;

/**
 * Stand-in for the ad SDK's native ad loader (the loader's back end). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class y1_2 {
    public yr2 adListener;

    public void load(j1_2 request) {
        if (adListener != null) {
            adListener.a();
        }
    }
}
