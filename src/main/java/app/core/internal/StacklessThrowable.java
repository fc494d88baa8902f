/*
 * Throwable that skips capturing a stack trace, so it is cheap to create and to share as a marker.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public class StacklessThrowable extends Throwable {
    public StacklessThrowable() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Returning this without calling super leaves the stack trace empty.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
