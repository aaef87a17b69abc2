package w5;

/**
 * Stand-in for the ad SDK's native ad loader (the null check of its arguments). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class q_2 {

    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
