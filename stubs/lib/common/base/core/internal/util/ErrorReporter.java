// Replacement for the array helper of the XXPermissions library (not on Maven Central): the permission names of an
// array as a growable list.
package lib.common.base.core.internal.util;

import java.util.ArrayList;
import java.util.Arrays;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
