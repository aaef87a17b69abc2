package e6;

import java.util.HashSet;

/**
 * Stand-in for the ad SDK's native ad loader (the request builder). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class i1_2 {
    public final HashSet<String> d = new HashSet<>();
}
