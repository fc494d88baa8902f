/*
 * App set ID client holding two clients: a primary ServiceApi built for each instance, and a
 * process-wide AppSetManager kept as fallback. getAppSetId starts the primary request and chains
 * an ErrorMapper that holds this object.
 */
package app.set.internal;

import sdk.services.client.core.appset.AppSetIdClient;
import sdk.services.client.core.appset.ResultParcel;
import app.error.dialog.ServiceAvailability;
import tasks.core.Task;

import support.checks.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;

public final class CompositeSignInClient implements AppSetIdClient {
    public final AppSetIdClient primaryClient;
    public final AppSetIdClient fallbackClient;

    public CompositeSignInClient(Context context) {
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        
        this.primaryClient = new ServiceApi(context, availability);
        
        // Locking on the class stops concurrent constructors from creating two shared instances;
        // the shared one keeps the application context rather than the caller's.
        synchronized (AppSetManager.class) {
            ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
            if (AppSetManager.instance == null) {
                 AppSetManager.instance = new AppSetManager(context.getApplicationContext());
            }
            this.fallbackClient = AppSetManager.instance;
        }
    }

    @Override
    public final Task<ResultParcel> getAppSetId() {
        return this.primaryClient.getAppSetId().continueWithTask(new ErrorMapper(this));
    }
}
