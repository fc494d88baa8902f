package app.core.internal;

import androidx.annotation.Nullable;

/** What the adapter registry keeps for one adapter: its key, its two version triples, and whether it is enabled. */
public final class EntryMetadata {
    public final String key;
    @Nullable
    public final IntTriple primary;
    @Nullable
    public final IntTriple secondary;
    public final boolean enabled;

    public EntryMetadata(String key, @Nullable IntTriple primary, @Nullable IntTriple secondary, boolean enabled) {
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }
}
