package sdk.services.client.core.appset;

import tasks.core.Task;

/** Hands out the app set id of this app. */
public interface AppSetIdClient {
    Task<ResultParcel> getAppSetId();
}
