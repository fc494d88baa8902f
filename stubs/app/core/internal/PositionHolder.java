// Replacement for ExoPlayer's PositionHolder, renamed into this package by the app's build: the byte position an extractor asks to continue reading from.
package app.core.internal;

public final class PositionHolder {
    public long position;
}
