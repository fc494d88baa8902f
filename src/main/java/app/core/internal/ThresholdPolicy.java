/*
 * Applies fixed thresholds, and matches is always false.
 */
package app.core.internal;

public final class ThresholdPolicy implements InitTask2 {
    @Override
    public final boolean matches(long j, long j2, long j3, boolean z, boolean z2) {
        return false;
    }

    @Override
    public final boolean exceedsLimit(long j, long j2, boolean z) {
        // True only below -30000 with z false; -30000 itself gives false.
        return j < -30000L && !z;
    }

    @Override
    public final boolean exceedsLimits(long j, long j2) {
        // Both limits are strict, e.g. j of -30001 with j2 of 100001 gives true.
        return j < -30000L && j2 > 100000L;
    }
}
