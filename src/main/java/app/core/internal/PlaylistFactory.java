/*
 * Builds and returns a new DiagnosticsWriter on each get(). It resolves context, package name,
 * session, singleton and name from five providers, and encodes the session's major and minor
 * version and enabled flag into a SettingsMessage9. It then dispatches one PropertySetter carrying
 * these values to the writer before returning it.
 */
package app.core.internal;

import android.content.Context;

public final class PlaylistFactory implements DependencyProvider {
    public final Provider5 packageNameProvider;
    public final Provider5 contextProvider;
    public final Provider5 singletonProvider;
    public final Provider5 sessionProvider;
    public final Provider5 nameProvider;

    /**
     * The five arguments are stored as the context, package name, session, singleton and name
     * providers, in that order.
     */
    public PlaylistFactory(Provider5 qh, Provider5 qh2, Provider5 qh3, Provider5 qh4, Provider5 qh6) {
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
        VersionParcelable session = ((SessionProvider3) this.sessionProvider).getSession();
        Singleton singleton = (Singleton) this.singletonProvider.get();
        String name = (String) this.nameProvider.get();
        DiagnosticsWriter diagnosticsWriter = new DiagnosticsWriter(new AdsInitializer(requireContext));
        MessageBuilder newBuilder = SettingsMessage9.newBuilder();
        int majorVersion = session.majorVersion;
        // ensureMutable runs before each of the three setters, which write directly into
        // newBuilder.message.
        newBuilder.ensureMutable();
        SettingsMessage9.setFirstValue((SettingsMessage9) newBuilder.message, majorVersion);
        int minorVersion = session.minorVersion;
        newBuilder.ensureMutable();
        SettingsMessage9.setSecondValue((SettingsMessage9) newBuilder.message, minorVersion);
        // An enabled session maps to 0 and a disabled one to 2. For example, enabled false gives
        // thirdValue 2.
        int thirdValue = true != session.enabled ? 2 : 0;
        newBuilder.ensureMutable();
        SettingsMessage9.setThirdValue((SettingsMessage9) newBuilder.message, thirdValue);
        // The settings are built only after all three fields are set, so the PropertySetter
        // receives the complete message.
        SettingsMessage9 settings = (SettingsMessage9) newBuilder.build();
        // The PropertySetter is dispatched on the writer before the writer is returned to the
        // caller.
        diagnosticsWriter.dispatch(new PropertySetter(singleton, packageName, settings, name));
        return diagnosticsWriter;
    }
}
