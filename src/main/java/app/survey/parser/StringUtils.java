/*
 * Static helpers that join a value between or after strings; every method returns the joined text
 * as a new String.
 */
package app.survey.parser;

/**
 * String joins that the upload messages and the SQL lookups share.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A null argument joins as the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The builder passed in keeps the appended text, so reusing the same builder makes later
     * results longer.
     */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildQuery(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Does the same as the builder form of concat.
     */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
