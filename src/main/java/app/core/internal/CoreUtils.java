package app.core.internal;

import java.util.Objects;

/** Argument checks and hashing of the SDK's collections. */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("null element at index " + index);
        }
        return element;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Spreads the bits of a hash code so that a power-of-two table uses all of them. */
    public static int smearHash(int hashCode) {
        int mixed = hashCode * 0x9E3779B9;
        return mixed ^ (mixed >>> 16);
    }
}
