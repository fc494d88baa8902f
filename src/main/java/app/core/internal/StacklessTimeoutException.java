/*
 * TimeoutException that skips stack capture: fillInStackTrace installs an empty trace and returns
 * itself, so construction avoids walking the stack and printed traces show no frames.
 */
package app.core.internal;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    public StacklessTimeoutException(final String s) {
        super(s);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
