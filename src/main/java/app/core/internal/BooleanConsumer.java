/*
 * Callback that passes one boolean, fixed at construction, to each result it receives by casting
 * that result to Notifiable.
 */
package app.core.internal;

public final class BooleanConsumer implements ResultCallback2 {
    public final boolean enabled;

    public BooleanConsumer(boolean z) {
        enabled = z;
    }

    @Override
    public final void onResult(Object settings) {
        ((Notifiable) settings).notifyFlag(enabled);
    }
}
