/*
 * Reports the wrapped ClockSource's duration in microseconds, while the base class keeps the clock
 * owner.
 */
package app.core.internal;

public final class ClockedSource extends ClockedBase {
    public final ClockSource source;

    public ClockedSource(ClockSource clockSource, ClockOwner clockOwner) {
        super(clockOwner);
        this.source = clockSource;
    }

    @Override
    public final long getDuration() {
        return this.source.durationUs;
    }
}
