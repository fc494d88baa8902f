package app.core.internal;

/** Told of each cache lookup a video preload data source makes: whether it was a hit, and how long it took. */
public interface PreloadListener {
    void recordLookup(boolean hit, long durationMs);
}
