/*
 * ResultListener5 whose every callback, including onResult, does nothing, letting a caller satisfy
 * the interface while ignoring all events.
 */
package app.core.internal;

public final class NoOpListener8 implements ResultListener5 {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResult(EventParams result, String eventType, String message) {
    }
}
