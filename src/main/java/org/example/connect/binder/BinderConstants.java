/*
 * Holds the constant FLAG_NONE, assigned 0 in the static initializer.
 */
package org.example.connect.binder;

public final class BinderConstants {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        BinderConstants.class.getClassLoader();
    }
}
