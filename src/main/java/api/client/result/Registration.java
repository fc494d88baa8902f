/*
 * Immutable record of an ApiCall holder, an index and a GoogleApi, all set once by the
 * constructor.
 */
package api.client.result;

import api.client.scope.GoogleApi;

public final class Registration {
    public final ApiCall holder;
    public final GoogleApi<?> api;
    public final int index;

    public Registration(ApiCall activityLifecycleListener, int i, GoogleApi<?> googleApi) {
        this.holder = activityLifecycleListener;
        this.index = i;
        this.api = googleApi;
    }
}
