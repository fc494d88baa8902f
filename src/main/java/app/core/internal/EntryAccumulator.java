package app.core.internal;

import java.util.ArrayList;

/**
 * Holds a list of entries together with a long total.
 */
public final class EntryAccumulator {
    public final ArrayList entries = new ArrayList<>();
    public long totalBytes;
}
