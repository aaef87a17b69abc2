package z4;

/**
 * Stand-in for the ad SDK's native ad loader (the video options). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class s_2 {

    public s_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
