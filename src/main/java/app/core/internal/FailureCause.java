/*
 * Abstract holder whose subclasses supply the Throwable behind a failure.
 */
package app.core.internal;

public abstract class FailureCause {
    public abstract Throwable getCause();
}
