/*
 * Null-safe emptiness test; a whitespace-only string counts as non-empty.
 */
package app.logging;

@Deprecated
public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

}
