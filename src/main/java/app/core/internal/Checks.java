package app.core.internal;

import android.os.Bundle;

/** Argument checks (see {@link ErrorReporter}) and the conditional bundle put of the request builders. */
public final class Checks extends ErrorReporter {
    private Checks() {
    }

    /** Puts the text under the key only when the condition holds. */
    public static void putOptional(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    public static <T> void requireSet(T module, Class<T> type) {
        checkBuilderRequirement(module, type);
    }

    public static <T> T checkSet(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static void checkKeyValue(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
