// Stand-in for the ad video engine's masking media period (the period a QueueSource creates), which the first commit
// lacks: it only keeps the id of the period it stands for.
package app.core.internal;

public class SourcePeriod {
    public final PlaybackPosition periodId;

    public SourcePeriod(PlaybackPosition periodId) {
        this.periodId = periodId;
    }
}
