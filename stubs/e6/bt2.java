package e6;

/**
 * Stand-in for the ad SDK's native ad loader (its client). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class bt2 {
}
