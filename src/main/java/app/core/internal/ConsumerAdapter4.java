/*
 * A result callback whose constructor ignores both arguments and whose onResult only casts its
 * argument to LoadEventListener.
 */
package app.core.internal;

public final class ConsumerAdapter4 implements ResultCallback13 {
    public ConsumerAdapter4(final EventHandle eventHandle, final ScanStats scanStats) {
    }

    @Override
    public final void onResult(final Object o) {
        final LoadEventListener listener = (LoadEventListener) o;
    }
}
