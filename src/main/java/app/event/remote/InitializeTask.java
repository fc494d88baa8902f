package app.event.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

/**
 * AnalyticsService's first task (as the measurement client's ConnectTask): loads the remote measurement service and
 * starts it with the app's ids and bundle. Without the service (its module can't be loaded) the later tasks have
 * nothing to call.
 */
public final class InitializeTask extends ServiceTask {
    /** The measurement module's name is hidden in the first commit. */
    public static final String MODULE_ID = "";

    public final AnalyticsService owner;
    public final String gmpAppId;
    public final String appInstanceId;
    public final Context context;
    public final Bundle bundle;

    public InitializeTask(AnalyticsService owner, String gmpAppId, String appInstanceId, Context context, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // The ids are only passed on when the check on both holds
        boolean passIds = AnalyticsService.isEnabledFor(owner, gmpAppId, appInstanceId);
        RemoteAnalyticsService service = AnalyticsService.assignRemoteService(owner, owner.loadRemoteService(context, true));
        if (service == null) {
            return;
        }
        int localVersion = DynamiteModule.getLocalVersion(context, MODULE_ID);
        int remoteVersion = DynamiteModule.getRemoteVersion(context, MODULE_ID);
        ConditionalUserProperty params = new ConditionalUserProperty(61000L, Math.max(localVersion, remoteVersion),
                remoteVersion < localVersion, passIds ? AnalyticsService.getTag(owner) : null,
                passIds ? gmpAppId : null, passIds ? appInstanceId : null, bundle,
                sdk.mobile.services.common.api.resources.AppIdentity.fromContext(context));
        service.queryCollection(ObjectWrapper.wrap(context), params, timestamp);
    }
}
