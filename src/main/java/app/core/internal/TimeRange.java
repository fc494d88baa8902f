/*
 * Immutable named span between a start and an end time in milliseconds; the constructor accepts
 * any values without checks.
 */
package app.core.internal;

public final class TimeRange {
    public final String name;
    public final long startMillis;
    public final long endMillis;

    public TimeRange(String name, long startMillis, long endMillis) {
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
