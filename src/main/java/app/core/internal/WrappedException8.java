/*
 * IOException that wraps a cause. Its message is a decrypted prefix and the cause's simple class
 * name, followed by a decrypted separator and the cause's message when it has one.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.IOException;

public final class WrappedException8 extends IOException {
    public WrappedException8(Throwable throwable) {
        super(describe(throwable), throwable);
    }

    private static String describe(Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            message = app.listeners.StringDecryptor.decrypt("") + message.toString();
        } else {
            // A null message adds nothing, so the text ends at the class name.
            message = "";
        }

        return app.listeners.StringDecryptor.decrypt("")
            .concat(throwable.getClass().getSimpleName())
            .concat(message);
    }
}
