/*
 * Holds one ErrorInfoFactory, created at class initialization, in a static field.
 */
package app.core.internal;

public final class Holder4 {
    public static final ErrorInfoFactory instance = new ErrorInfoFactory();
}
