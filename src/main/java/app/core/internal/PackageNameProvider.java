/*
 * Supplies the app's package name by casting the injected provider to ContextProvider9, taking its
 * context and failing through checkNotNull if the name is null.
 */
package app.core.internal;

public final class PackageNameProvider implements DependencyProvider {
    public final Provider5 contextProvider;

    public PackageNameProvider(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        String packageName = ((ContextProvider9) contextProvider).requireContext().getPackageName();
        Preconditions.checkNotNull(packageName);
        return packageName;
    }
}
