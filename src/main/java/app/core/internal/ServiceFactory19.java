// Stand-in for the ad-SDK signal source that ContextSettingsFactory builds from the context, executor, request and
// version, which the first commit lacks: it adds no signal (AbsentSignalSource).
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory19 extends AbsentSignalSource {
    public final Context context;
    public final Executor executor;
    public final SessionRequest request;
    public final VersionParcelable version;

    public ServiceFactory19(Context context, Executor executor, SessionRequest request, VersionParcelable version) {
        this.context = context;
        this.executor = executor;
        this.request = request;
        this.version = version;
    }
}
