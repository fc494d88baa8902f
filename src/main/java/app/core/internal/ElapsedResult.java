// Stand-in for the ad SDK's settings-age signal (TimeDiffCallable builds it: the time since the app settings were last
// stored), which the first commit lacks: its bundle key is hidden, so it holds the value and adds nothing to the bundle.
package app.core.internal;

public final class ElapsedResult implements BundleWritable {
    public final Long elapsedMillis;

    public ElapsedResult(Long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void write(Object bundle) {
    }
}
