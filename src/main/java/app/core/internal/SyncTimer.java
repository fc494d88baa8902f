/*
 * Tracks a current offset that is reset whenever the resolved target offset changes and is stepped
 * forward by maxOffset on request, clamped to the target bounds. -9223372036854775807L marks any
 * unset time or offset, and both update methods treat it as absent rather than as a number.
 */
package app.core.internal;

public final class SyncTimer {

    public final long minOffset;
    public final long maxOffset;

    public long targetOffset;

    public long targetOffsetLimit;

    public long minTargetOffset;
    public long maxTargetOffset;
    public float minSpeed;
    public float maxSpeed;

    public float currentSpeed;


    public long lastUpdateTime;
    public long lastSyncOffset;
    public long currentOffset;

    public long pendingOffset;
    public long pendingTime;

    public SyncTimer(long minOffset, long maxOffset) {
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;

        targetOffset = -9223372036854775807L;
        targetOffsetLimit = -9223372036854775807L;

        minTargetOffset = -9223372036854775807L;
        maxTargetOffset = -9223372036854775807L;

        minSpeed = 0.97F;
        maxSpeed = 1.03F;
        currentSpeed = 1.0F;
        lastUpdateTime = -9223372036854775807L;

        lastSyncOffset = -9223372036854775807L;

        currentOffset = -9223372036854775807L;
        pendingOffset = -9223372036854775807L;
        pendingTime = -9223372036854775807L;
    }

    public final long getCurrentOffset() {
        return currentOffset;
    }

    public final void advanceOffset() {
        long offset = currentOffset;
        if (offset == -9223372036854775807L) {
        } else {
            // For example, a current offset of 5000 with maxOffset 100 becomes 5100, then is cut
            // to 5050 if maxTargetOffset is 5050.
            currentOffset = offset = offset + maxOffset;
            offset = maxTargetOffset;
            if (offset != -9223372036854775807L && offset < currentOffset) {
                currentOffset = offset;
            }

            lastUpdateTime = -9223372036854775807L;
        }
    }

    public final void updateTargetOffset() {
        long target = targetOffset;
        long resolved = -9223372036854775807L;
        if (target != -9223372036854775807L) {
            // A set targetOffsetLimit overrides the target outright. Otherwise the target is
            // clamped into the range minTargetOffset to maxTargetOffset, and each bound applies
            // only when it is set.
            resolved = targetOffsetLimit;
            if (resolved == -9223372036854775807L) {
                resolved = minTargetOffset;
                if (resolved != -9223372036854775807L) {
                    if (target < resolved) {
                        target = resolved;
                    }
                }

                // For example, target 1000 with min 1500 and max 3000 resolves to 1500, and target
                // 4000 resolves to 3000.
                resolved = target;
                target = maxTargetOffset;
                if (target != -9223372036854775807L) {
                    if (resolved > target) {
                        resolved = target;
                    }
                }
            }
        }

        // Only a changed result resets currentOffset and clears the pending and timing fields, so
        // repeated calls with the same inputs leave the state alone.
        if (lastSyncOffset == resolved) {

        } else {
            lastSyncOffset = resolved;
            currentOffset = resolved;
            pendingOffset = -9223372036854775807L;
            pendingTime = -9223372036854775807L;
            lastUpdateTime = -9223372036854775807L;
        }
    }
}
