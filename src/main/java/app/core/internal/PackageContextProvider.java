package app.core.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.browser.util.SessionState;

import java.util.List;

public final class PackageContextProvider implements Provider5 {
    public final Provider5 delegateProvider;
    public final Provider5 versionProvider;
    public final Provider5 appInfoProvider;
    public final Provider5 packageNameProvider;
    public final Provider5 modulesProvider;
    public final Provider5 packageInfoProvider;
    public final Provider5 featureProvider;
    public final Provider5 optionsProvider;
    public final Provider5 processNameProvider;
    public final Provider5 bundlerProvider;
    public final Provider5 requestProvider;
    public final Provider5 listenersProvider;

    public PackageContextProvider(Provider5 delegateProvider, Provider5 versionProvider, Provider5 appInfoProvider, Provider5 packageNameProvider, Provider5 modulesProvider, Provider5 packageInfoProvider, Provider5 featureProvider, Provider5 optionsProvider, Provider5 processNameProvider, Provider5 bundlerProvider, Provider5 requestProvider, Provider5 listenersProvider) {
        this.delegateProvider = delegateProvider;
        this.versionProvider = versionProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.modulesProvider = modulesProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.featureProvider = featureProvider;
        this.optionsProvider = optionsProvider;
        this.processNameProvider = processNameProvider;
        this.bundlerProvider = bundlerProvider;
        this.requestProvider = requestProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final PackageContext get() {
        return new PackageContext((ServiceDelegate) this.delegateProvider.get(), (VersionParcelable) this.versionProvider.get(),
                (ApplicationInfo) this.appInfoProvider.get(), (String) this.packageNameProvider.get(), (List) this.modulesProvider.get(),
                (PackageInfo) this.packageInfoProvider.get(), LazyValue.asDoubleCheck(this.featureProvider),
                (SessionState) this.optionsProvider.get(), (String) this.processNameProvider.get(),
                (FutureCollector) this.bundlerProvider.get(), (SessionRequest) this.requestProvider.get(),
                (ListenerBroadcaster3) this.listenersProvider.get());
    }
}
