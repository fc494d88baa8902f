/*
 * FutureState that keeps a single value, reports it as the pending message and drops it once the
 * future is done.
 */
package app.core.internal;

public final class ValueHolderFuture extends FutureState {
    public Object value;

    public ValueHolderFuture(Object value2) {
        this.value = value2;
    }

    @Override
    public final String pendingMessage() {
        Object obj = this.value;
        if (obj == null) {
            // A null value gives an empty message instead of throwing.
            return "";
        }
        return obj.toString();
    }

    @Override
    public final void afterDone() {
        // Clearing the reference after completion lets the held object be garbage-collected along
        // with the future.
        this.value = null;
    }

    @Override
    public final boolean setException(Throwable ex) {
        return super.setException(ex);
    }

    @Override
    public final boolean set(Object value2) {
        return super.set(value2);
    }
}
