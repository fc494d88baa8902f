/*
 * Relays an asynchronous outcome to the shared binding's listener holder as a flag: true once any
 * result arrives, whatever its content, and false on any failure.
 */
package app.core.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class BindingResultCallback implements ResultCallback {
    public final Binding binding;

    @Override
    public final void onSuccess(@NullableDecl Object result) {
        Request2 packageParcel = (Request2) result;
        binding.listenerHolder.notifyFlag(true);
    }

    @Override
    public final void onFailure(Throwable error) {
        binding.listenerHolder.notifyFlag(false);
    }

    public BindingResultCallback(Binding binding) {
        this.binding = binding;
    }
}
