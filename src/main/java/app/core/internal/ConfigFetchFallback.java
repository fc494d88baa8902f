// Stand-in for the ad SDK's GASS fallback of ConfigFetcher's signal (on a failure or timeout), which the first commit lacks: no value (null).
package app.core.internal;

public final class ConfigFetchFallback implements Transformer {
    public ConfigFetchFallback(ConfigFetcher owner) {
    }

    @Override
    public final Object apply(Object failure) {
        return null;
    }
}
