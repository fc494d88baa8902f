package app.core.internal;

import app.listeners.StringTables;

public class StacklessThrowable extends Throwable {
    public StacklessThrowable() {
        super(StringTables.decrypt(""));
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
