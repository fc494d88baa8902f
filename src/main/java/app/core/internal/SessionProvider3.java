/*
 * Provider that returns the app config held by the given ModuleConfig, checking it non-null
 * through ErrorReporter on every get call.
 */
package app.core.internal;

public final class SessionProvider3 implements DependencyProvider {

    public final ModuleConfig holder;

    public SessionProvider3(ModuleConfig holder) {
        this.holder = holder;
    }

    public VersionParcelable getSession() {
        VersionParcelable ret = holder.appConfig;
        ErrorReporter.checkNotNull(ret);
        return ret;
    }

    @Override
    public Object get() {
        return getSession();
    }
}
