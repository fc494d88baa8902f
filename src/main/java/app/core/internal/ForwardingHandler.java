/*
 * Overrides AbstractValueFuture's onError and onValue only to pass each call straight to the
 * superclass and return its boolean result.
 */
package app.core.internal;

public final class ForwardingHandler extends AbstractValueFuture {
    @Override
    public final boolean onError(Throwable th) {
        return super.onError(th);
    }

    @Override
    public final boolean onValue(Object obj) {
        return super.onValue(obj);
    }
}
