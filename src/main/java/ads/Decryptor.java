package ads;

/**
 * The code hides its config address behind this class. No decoder is written for it: decrypt
 * refuses, and the splash keeps the address that its requestUrl setting already holds.
 */
public class Decryptor {

    public static String decrypt(String data) throws Exception {
        throw new UnsupportedOperationException("no decoder: the config address comes from the requestUrl setting");
    }
}
