/*
 * Pairs PlaybackParameters with a start and end time in milliseconds, with no check on the order
 * of the two times.
 */
package app.core.internal;

public final class TimedValue {
    public final long endMillis;
    public final long startMillis;
    public final PlaybackParameters value;

    public TimedValue(PlaybackParameters playbackParameters, long startMillis, long endMillis) {
        this.value = playbackParameters;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
