/*
 * Holds a time, a rate and a position. The no-argument constructor sets them to Long.MIN_VALUE + 1
 * and -Float.MAX_VALUE, and the other constructor copies them from a MeasurementSnapshot.
 */
package app.core.internal;

public final class SampleState {
    public float rate;
    public long timeUs;
    public long positionUs;

    public SampleState() {
        this.timeUs = -9223372036854775807L;
        this.rate = -3.4028235E38f;
        this.positionUs = -9223372036854775807L;
    }

    public SampleState(MeasurementSnapshot snapshot) {
        this.timeUs = snapshot.baseValue;
        this.rate = snapshot.ratio;
        this.positionUs = snapshot.limitValue;
    }
}
