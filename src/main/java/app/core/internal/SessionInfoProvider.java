package app.core.internal;

import android.content.pm.PackageInfo;
import app.ads.browser.util.SessionState;

public final class SessionInfoProvider implements DependencyProvider {
    public final ValueSupplier7 clockSource;
    public final ValueSupplier7 configSource;
    public final ValueSupplier7 packageInfoSource;

    public SessionInfoProvider(ValueSupplier7 unusedSource, ValueSupplier7 clockSource, ValueSupplier7 packageInfoSource, ValueSupplier7 configSource) {
        this.clockSource = clockSource;
        this.packageInfoSource = packageInfoSource;
        this.configSource = configSource;
    }

    @Override
    public Object create() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        SessionRequest request = ((ValueProvider4) this.clockSource).getSource();
        PackageInfo info = (PackageInfo) this.packageInfoSource.get();
        SessionState state = ((ConfigProvider) this.configSource).getSessionState();
        return new PackageTaskProvider(executor, request, info, state);
    }
}
