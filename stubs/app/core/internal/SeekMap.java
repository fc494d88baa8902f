// Replacement for ExoPlayer's SeekMap, renamed into this package by the app's build: where in a stream each time can be read from.
package app.core.internal;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
