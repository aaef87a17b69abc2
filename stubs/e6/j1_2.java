package e6;

/**
 * Stand-in for the ad SDK's native ad loader (the request). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class j1_2 {
    public final i1_2 builder;

    public j1_2(i1_2 builder) {
        this.builder = builder;
    }
}
