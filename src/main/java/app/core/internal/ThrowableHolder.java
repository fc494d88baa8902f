/*
 * Wraps a non-null Throwable and offers a shared FAILURE instance, built once from a
 * StacklessThrowable when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.Objects;

public final class ThrowableHolder {

    public static final ThrowableHolder FAILURE;
    public final Throwable failure;

    public ThrowableHolder(Throwable th) {
        // Rejecting null here means failure is never null on any instance.
        Objects.requireNonNull(th);
        this.failure = th;
    }

    static {
        StringDecryptor.decrypt("");
        FAILURE = new ThrowableHolder(new StacklessThrowable());
    }
}
