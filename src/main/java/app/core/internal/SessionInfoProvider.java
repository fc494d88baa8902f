/*
 * Provides a PackageTaskProvider built from the shared cached executor, the session request from
 * one provider, and the package info and session state from the other two.
 */
package app.core.internal;

import android.content.pm.PackageInfo;
import app.ads.browser.util.SessionState;

public final class SessionInfoProvider implements DependencyProvider {
    public final Provider5 clockSource;
    public final Provider5 configSource;
    public final Provider5 packageInfoSource;

    public SessionInfoProvider(Provider5 unusedSource, Provider5 clockSource, Provider5 packageInfoSource, Provider5 configSource) {
        this.clockSource = clockSource;
        this.packageInfoSource = packageInfoSource;
        this.configSource = configSource;
    }

    @Override
    public Object get() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        // Fails at once with checkNotNull when the cached executor is null, instead of building a
        // provider that has no executor.
        Preconditions.checkNotNull(executor);
        SessionRequest request = ((ValueProvider4) this.clockSource).getSource();
        PackageInfo info = (PackageInfo) this.packageInfoSource.get();
        SessionState state = (SessionState) this.configSource.get();
        return new PackageTaskProvider(executor, request, info, state);
    }
}
