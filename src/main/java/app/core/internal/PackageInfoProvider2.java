/*
 * Builds a new PackageInfoBundler on every get from three injected providers: the application
 * info, the PackageInfo, and a required context.
 */
package app.core.internal;

import android.content.pm.PackageInfo;

final public class PackageInfoProvider2 implements DependencyProvider {
    public final Provider5 appInfoProvider;
    public final Provider5 packageInfoProvider;
    public final Provider5 contextProvider;
    public PackageInfoProvider2(Provider5 appInfoProvider, Provider5 packageInfoProvider, Provider5 contextProvider) {
        this.appInfoProvider = appInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Two of the providers are cast to concrete types instead of being read through get, so a
        // provider of another type throws ClassCastException.
        return new PackageInfoBundler(((ApplicationInfoProvider) appInfoProvider).get(), (PackageInfo) packageInfoProvider.get(), ((ContextProvider9) contextProvider).requireContext());
    }
}
