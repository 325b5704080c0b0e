package common;

/**
 * String join used when a request URL is built.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
