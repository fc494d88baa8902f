// Stand-in for the ad SDK's error-report callback whose owner ErrorLogTask reports through, which the first commit
// lacks: it only holds that owner.
package app.core.internal;

public final class ResultCallback17 {
    public final ErrorReporterHolder owner;

    public ResultCallback17(ErrorReporterHolder owner) {
        this.owner = owner;
    }
}
