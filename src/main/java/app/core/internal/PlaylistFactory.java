package app.core.internal;

import android.content.Context;

public final class PlaylistFactory implements DependencyProvider {
    public final ValueSupplier7 packageNameProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 singletonProvider;
    public final ValueSupplier7 sessionProvider;
    public final ValueSupplier7 nameProvider;

    public PlaylistFactory(ValueSupplier7 qh, ValueSupplier7 qh2, ValueSupplier7 qh3, ValueSupplier7 qh4, ValueSupplier7 qh6) {
        this.contextProvider = qh;
        this.packageNameProvider = qh2;
        this.sessionProvider = qh3;
        this.singletonProvider = qh4;
        this.nameProvider = qh6;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        Context requireContext = ((ContextProvider9) this.contextProvider).requireContext();
        String packageName = ((PackageNameProvider) this.packageNameProvider).get();
        VersionParcelable session = ((SessionProvider) this.sessionProvider).getSession();
        Singleton singleton = (Singleton) this.singletonProvider.get();
        String name = (String) this.nameProvider.get();
        DiagnosticsWriter diagnosticsWriter = new DiagnosticsWriter(new DiagnosticsStore(requireContext));
        KeyBuilder newBuilder = SettingsMessage9.newBuilder();
        int majorVersion = session.majorVersion;
        newBuilder.ensureMutable();
        SettingsMessage9.setFirstValue((SettingsMessage9) newBuilder.instance, majorVersion);
        int minorVersion = session.minorVersion;
        newBuilder.ensureMutable();
        SettingsMessage9.setSecondValue((SettingsMessage9) newBuilder.instance, minorVersion);
        int thirdValue = true != session.enabled ? 2 : 0;
        newBuilder.ensureMutable();
        SettingsMessage9.setThirdValue((SettingsMessage9) newBuilder.instance, thirdValue);
        SettingsMessage9 settings = (SettingsMessage9) newBuilder.build();
        diagnosticsWriter.dispatch(new DiagnosticsTask(singleton, packageName, settings, name));
        return diagnosticsWriter;
    }
}
