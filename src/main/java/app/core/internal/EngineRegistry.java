// Stand-in for the ad SDK's preload engine registry (CoreModule's engine source for ProviderFactory5), which the first
// commit lacks: the engine it hands out preloads nothing (a listener with an empty preload config, no request dispatcher).
package app.core.internal;

import android.content.Context;

public final class EngineRegistry {

    public final ConfigPair2 getEngine(EngineType type, Context context, Object config, Wrapper loader) {
        return new ConfigPair2(new DefaultEventListener(new ParcelableConfig2(0, 0, 0, 0, "", 0, 0)), null);
    }
}
