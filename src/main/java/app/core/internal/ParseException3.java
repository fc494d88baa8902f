/*
 * IOException subtype with a retryable flag and static factories that build instances carrying
 * decrypted messages. The second constructor keeps the wrapped exception as its cause and reuses
 * its message.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.IOException;

public class ParseException3 extends IOException {

     public ParseException3(String message) {
        super(message);
    }

    /**
     * Passing base as the cause keeps its stack trace for callers that unwrap the exception.
     */
    public ParseException3(IOException base) {
        super(base.getMessage(), base);
    }

    /**
     * No constructor or factory here sets this, so it starts false.
     */
    public boolean retryable;

    public static ParseException3 newConnectionLost() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }

    public static ParseException3 newProtocolError() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }

    public static ParseException3 newAuthFailure() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }

    public static ParseException3 newQuotaExceeded() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }

    public static ParseException3 newTimeout() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }

    /**
     * Returns an AbortSignal built with no arguments, not a ParseException3.
     */
    public static AbortSignal newAbort() {
        StringDecryptor.decrypt("");
        return new AbortSignal(
            );
    }

    public static ParseException3 newClosed() {
        return new ParseException3(StringDecryptor.decrypt(""));
    }

    public static ParseException3 newCorrupt() {
        return new ParseException3(
                StringDecryptor.decrypt(""));
    }
}
