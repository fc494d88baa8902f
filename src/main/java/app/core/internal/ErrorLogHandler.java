/*
 * Turns an incoming throwable into an error log entry built from the stored message, and always
 * returns null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ErrorLogHandler implements Transformer {
    public final String message;

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        String str = this.message;
        String prefix = StringDecryptor.decrypt("");
        // String.valueOf makes a null message print as "null", so concat never receives null.
        Logger3.error(prefix.concat(String.valueOf(str)));
        return null;
    }

    public ErrorLogHandler(String str) {
        this.message = str;
    }
}
