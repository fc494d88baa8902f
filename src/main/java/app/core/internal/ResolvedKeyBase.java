package app.core.internal;

import androidx.annotation.Nullable;

/** The pair a signal request carries: the cached token or the pending signal (ResolvedKey holds the values). */
public abstract class ResolvedKeyBase {
    @Nullable
    public abstract String getFirst();

    @Nullable
    public abstract String getSecond();
}
