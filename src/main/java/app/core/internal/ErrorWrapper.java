/*
 * Future that fails at construction with the given throwable.
 */
package app.core.internal;

public final class ErrorWrapper extends AbstractValueFuture {
    public ErrorWrapper(Throwable th) {
        setException(th);
    }
}
