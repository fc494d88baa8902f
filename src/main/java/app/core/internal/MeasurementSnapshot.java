/*
 * Immutable copy of a SampleState's timeUs, rate and positionUs, taken when it is constructed and
 * compared by value.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class MeasurementSnapshot {

  public final long baseValue;
  public final float ratio;
  public final long limitValue;

  public MeasurementSnapshot(SampleState sampleState) {
    this.baseValue = sampleState.timeUs;
    this.ratio = sampleState.rate;
    this.limitValue = sampleState.positionUs;
  }


  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof MeasurementSnapshot)) {
      return false;
    }
    MeasurementSnapshot other = (MeasurementSnapshot) object;
    // Two snapshots are equal only when all three fields match exactly; hashCode combines the same
    // three fields.
    return baseValue == other.baseValue
        && ratio == other.ratio
        && limitValue == other.limitValue;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {baseValue, ratio, limitValue});
  }
}
