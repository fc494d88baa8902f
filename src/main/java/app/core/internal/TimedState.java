/*
 * Interface exposing a start time, a settable deadline and expiry checks.
 */
package app.core.internal;

public interface TimedState {
    long getDeadline();
    long getStartTime();
    boolean isBefore(MeasurementSnapshot snapshot);
    boolean isExpired();
    void setDeadline(long value);
}
