// Stand-in for the ad video engine's (renamed ExoPlayer) cleartext-traffic-not-permitted error of an HTTP data source, which the first commit lacks: nothing throws it here; a loader never retries it.
package app.core.internal;

public final class CleartextException extends DataSourceException {
    public CleartextException() {
        super(2007);
    }
}
