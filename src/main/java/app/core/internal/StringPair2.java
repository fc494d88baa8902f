package app.core.internal;

import androidx.annotation.Nullable;

/** What an EventLog flush gives: the event timings, and the forward-link timings when those are enabled. */
public final class StringPair2 {
    public final String first;
    @Nullable
    public final String second;

    public StringPair2(String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }
}
