/*
 * Provider of a set holding at most one TaskHandle. When configProvider yields a JSONObject, the
 * set holds a handle pairing the uploader with the shared cached executor. When it yields null,
 * the set is empty.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetProvider implements Provider5 {
    public final Provider5 uploaderProvider;
    public final Provider5 configProvider;

    public SingletonSetProvider(
            final Provider5 uploaderProvider,
            final Provider5 unusedProvider,
            final Provider5 configProvider) {
        this.uploaderProvider = uploaderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The uploader is fetched before the config is checked, so uploaderProvider is invoked on
        // every call, even when the empty set is returned.
        final ScheduledUploader scheduledUploader =
                (ScheduledUploader) this.uploaderProvider.get();
        final AppContextHolder cachedExecutor =
                AppExecutors.cachedExecutor;
        // checkNotNull is applied to the cached executor before the config is consulted, so it
        // runs even when the executor ends up unused.
        Preconditions.checkNotNull(cachedExecutor);
        final Set singleton;

        if ((JSONObject) configProvider.get() == null) {
            singleton = Collections.emptySet();
        } else {
            singleton = Collections.singleton(
                    new TaskHandle(
                            scheduledUploader,
                            cachedExecutor));
        }

        Preconditions.checkNotNull(singleton);
        return singleton;
    }
}
