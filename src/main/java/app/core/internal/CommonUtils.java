package app.core.internal;

import java.util.Map;

/** Argument checks (see {@link ErrorReporter}), byte-array joining and map equality for the SDK internals. */
public final class CommonUtils extends ErrorReporter {
    private CommonUtils() {
    }

    public static <T> T requireProvided(T reference) {
        return checkNotNullFromProvides(reference);
    }

    /** The arrays one after the other in a new array. */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /** Whether the object is a map with the same entries. */
    public static boolean mapEquals(Map map, Object object) {
        if (map == object) {
            return true;
        }
        return object instanceof Map && map.entrySet().equals(((Map) object).entrySet());
    }
}
