package app.core.internal;

import java.util.Collections;
import java.util.Set;

// Stand-in for an ad-SDK listener-set factory that the first commit lacks: ConfigSnapshot copies no set of
// this kind, so the set is absent (empty).
public final class ConfigReaderFactory implements Provider5 {
    public final ConfigSnapshot source;

    public ConfigReaderFactory(ConfigSnapshot configSnapshot) {
        this.source = configSnapshot;
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        return emptySet;
    }
}
