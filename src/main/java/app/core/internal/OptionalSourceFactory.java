package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.Nullable;

/**
 * Returns a future of the FlagWriter singleton when a source was given,
 * otherwise a future of null.
 */
public final class OptionalSourceFactory implements KeyFactory3 {

    public final boolean hasSource;

    public OptionalSourceFactory(@Nullable EmptyStub keySource) {
        this.hasSource = keySource != null;
    }

    @Override
    public int getVersion() {
        return 36;
    }

    @Override
    public ListenableFuture createKey() {
        FlagWriter instance = null;
        if (hasSource) {
            instance = FlagWriter.INSTANCE;
        }
        return Futures.immediateFuture(instance);
    }
}
