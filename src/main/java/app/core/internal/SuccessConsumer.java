/*
 * A result callback whose constructor ignores both arguments and whose onResult only casts its
 * argument to LoadEventListener.
 */
package app.core.internal;

public final class SuccessConsumer implements ResultCallback13 {
    public SuccessConsumer(final EventHandle eventHandle, final WrappedValue2 wrappedValue2) {
    }

    @Override
    public final void onResult(final Object o) {
        final LoadEventListener listener = (LoadEventListener) o;
    }
}
