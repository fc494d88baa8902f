/*
 * Runtime exception whose message depends on whether the code is 1, 2 or anything else.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ModeException extends RuntimeException {
    public ModeException(int i) {
        super(StringDecryptor.decrypt(i != 1 ? i != 2 ? "" : "" : ""));
    }
}
