/*
 * Passes each item through unchanged, first calling build on the held ResponseBuilder2 whenever
 * the cacheFlag feature flag reads true.
 */
package app.core.internal;

public final class DebugFlushHook implements RequestHandler {
    public final ResponseBuilder2 flushable;

    @Override
    public final Object handle(Object item) {
        if ((Boolean) FeatureFlags.cacheFlag.getValue()) {
            flushable.build();
        }
        return item;
    }

    public DebugFlushHook(ResponseBuilder2 cache) {
        this.flushable = cache;
    }
}
