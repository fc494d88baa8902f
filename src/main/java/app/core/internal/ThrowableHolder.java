package app.core.internal;

import app.listeners.StringTables;

import java.util.Objects;

public final class ThrowableHolder {

    public static final ThrowableHolder FAILURE;
    public final Throwable failure;

    public ThrowableHolder(Throwable th) {
        Objects.requireNonNull(th);
        this.failure = th;
    }

    static {
        StringTables.decrypt("");
        FAILURE = new ThrowableHolder(new StacklessThrowable());
    }
}
