/*
 * Runs as a ServiceTask that asks the owner's remote service for a property by title and message,
 * and hands the callback to the remote call so that the result reaches it.
 */
package app.platform.services.sdk.impl.dialog;

import android.os.RemoteException;

import app.event.remote.AnalyticsService;
import app.event.remote.BlockingBundleResult;
import app.event.remote.RemoteAnalyticsService;
import app.event.remote.ServiceTask;

import com.google.android.gms.common.internal.Preconditions;

public final class NotifyTask extends ServiceTask {
    public final AnalyticsService owner;
    public final BlockingBundleResult callback;
    public final String title;
    public final String message;

    public NotifyTask(AnalyticsService owner, String title, String message, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.callback = callback;
    }

    /**
     * On failure the callback still receives a result, a null bundle, so code waiting on it is not
     * left without one.
     */
    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteAnalyticsService service = AnalyticsService.getRemoteService(owner);
        Preconditions.checkNotNull(service);
        service.fetchProperty(title, message, callback);
    }
}
