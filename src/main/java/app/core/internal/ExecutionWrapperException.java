/*
 * Checked exception that wraps a throwable as its cause, with a message produced by
 * StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ExecutionWrapperException extends Exception {
    public ExecutionWrapperException(final Throwable t) {
        super(StringDecryptor.decrypt(""), t);
    }
}
