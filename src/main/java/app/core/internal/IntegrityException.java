/*
 * A checked exception that wraps a cause, with a message from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class IntegrityException extends Exception {
    public IntegrityException(Throwable e) {
        super(StringDecryptor.decrypt(""), e);
    }
}
