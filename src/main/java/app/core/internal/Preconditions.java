package app.core.internal;

import android.text.TextUtils;

import java.util.List;

/** Argument and state checks used across the SDK internals, and the flag-list helper. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** A value that a provider method hands out must not be null. */
    public static <T> T checkNotNullFromProvides(T reference) {
        return checkNotNull(reference);
    }

    /** A component builder must have been given every required value. */
    public static <T> void checkBuilderRequirement(T reference, Class<T> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName());
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index + " of " + size);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start + ".." + end + " of " + size);
        }
    }

    public static boolean equalsOrBothNull(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Adds the flag's default text to the list when it is not empty. */
    public static void addFlag(List list, PrefValue flag) {
        String value = (String) flag.defaultValue;
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
