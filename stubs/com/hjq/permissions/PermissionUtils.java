// Replacement for the XXPermissions library (not on Maven Central): its array helper, the permission names of an
// array as a growable list (public here: the app's code calls it where XXPermissions' permission(String...) was
// inlined).
package com.hjq.permissions;

import java.util.ArrayList;
import java.util.Arrays;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
