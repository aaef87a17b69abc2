package e6;

/**
 * Stand-in for the ad SDK's native ad loader (the holder of its client). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class dt2 {
    public static final dt2 a = new dt2();
    public final bt2 c = new bt2();
}
