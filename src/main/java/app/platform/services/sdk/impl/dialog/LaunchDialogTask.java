/*
 * Runs as a ServiceTask that, when executed, looks up the owner's remote analytics service and
 * passes it the wrapped activity, the two strings and the timestamp inherited from ServiceTask
 * through setRemoteUserProperty.
 */
package app.platform.services.sdk.impl.dialog;

import android.app.Activity;
import android.os.RemoteException;

import app.event.remote.AnalyticsService;
import app.event.remote.RemoteAnalyticsService;
import app.event.remote.ServiceTask;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class LaunchDialogTask extends ServiceTask {
    public final AnalyticsService owner;
    public final Activity activity;
    public final String title;
    public final String message;
    public LaunchDialogTask(AnalyticsService owner, Activity activity, String str, String str2) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        title = str;
        message = str2;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteAnalyticsService service = AnalyticsService.getRemoteService(owner);
        // Fails fast with an exception when the owner has no remote service, instead of failing
        // later on a null dereference.
        Preconditions.checkNotNull(service);
        service.setRemoteUserProperty(ObjectWrapper.wrap(activity), title, message, timestamp);
    }
}
