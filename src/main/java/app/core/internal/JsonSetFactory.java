/*
 * Supplies an empty set when jsonProvider yields null, and otherwise one holding a TaskHandle that
 * pairs the uploader from vhProvider with the shared cachedExecutor.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class JsonSetFactory implements DependencyProvider {
    @Override
    public final Object get() {
        ScheduledUploader uploader = (ScheduledUploader) vhProvider.get();
        AppContextHolder service = AppExecutors.cachedExecutor;
        // The uploader is fetched and the executor checked before jsonProvider is queried, so both
        // happen even when the set ends up empty.
        CommonUtils.checkNotNull(service);
        Set res;
        if ((JSONObject) jsonProvider.get() == null) {
            res = Collections.emptySet();
        } else {
            res = Collections.singleton(new TaskHandle(uploader, service));
        }
        CommonUtils.checkNotNull(res);
        return res;
    }

    public final Provider5 vhProvider;
    public final Provider5 jsonProvider;

    public JsonSetFactory(Provider5 vhProvider, Provider5 executorProvider, Provider5 jsonProvider) {
        this.vhProvider = vhProvider;
        this.jsonProvider = jsonProvider;
    }
}
