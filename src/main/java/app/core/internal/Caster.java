package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

// Unwraps a step whose result is itself a future (Binding: the future StartupCallable hands out).
public final class Caster implements ResultMapper3 {
    public static final Caster INSTANCE = new Caster();

    private Caster() {
    }

    @Override
    public final ListenableFuture map(Object future) {
        return (ListenableFuture) future;
    }
}
