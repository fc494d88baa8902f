/*
 * Ignores its constructor arguments; onResult only casts its input to MediaSourceEventListener,
 * which throws ClassCastException for any other non-null type.
 */
package app.core.internal;

public final class ResultLogger implements ResultCallback13 {

    public ResultLogger(EventHandle _ignored, EmptyHolder23 __ignored) {
    }

    @Override
    public final void onResult(Object instance) {
        MediaSourceEventListener handlerPair = (MediaSourceEventListener) instance;
    }
}
