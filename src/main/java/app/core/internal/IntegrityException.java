package app.core.internal;

import app.listeners.StringTables;

public final class IntegrityException extends Exception {
    public IntegrityException(Throwable e) {
        super(StringTables.Lookup.StringDecryptor.decrypt(""), e);
    }
}
