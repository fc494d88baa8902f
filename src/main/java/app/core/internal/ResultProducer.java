// Stand-in for the ad video player's masking media source (a playlist item's source), which the first commit lacks: it loads
// nothing, so its timeline stays empty.
package app.core.internal;

public final class ResultProducer {
    public Result currentResult = Result.EMPTY;
}
