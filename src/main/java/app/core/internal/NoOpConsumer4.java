/*
 * Shared callback whose onResult only casts its value to ResultPayload, so a value of another type
 * throws ClassCastException.
 */
package app.core.internal;

public final class NoOpConsumer4 implements ResultCallback13 {

    public static final NoOpConsumer4 INSTANCE = new NoOpConsumer4();

    @Override
    public void onResult(final Object value) {
        final ResultPayload payload = (ResultPayload) value;
    }

}
