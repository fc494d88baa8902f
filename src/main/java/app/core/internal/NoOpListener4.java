/*
 * Shared stateless Callback3 whose onComplete does nothing; reuse INSTANCE.
 */
package app.core.internal;

public final class NoOpListener4 implements Callback3 {
    public static final NoOpListener4 INSTANCE = new NoOpListener4();

    @Override // app.core.internal.Callback3
    public final void onComplete() {
    }
}
