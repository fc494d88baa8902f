package app.core.internal;

// Dagger factory of the playback component's stream forwarder: a SessionForwarder over the album listener set
// (SetSupplier's SetWrapper) and the ad config (RequiredProvider's SettingsPayload).
public final class WrapperBinding implements Provider5 {
    public final Provider5 listenerSetProvider;
    public final Provider5 settingsProvider;

    public WrapperBinding(Provider5 listenerSetProvider, Provider5 settingsProvider) {
        this.listenerSetProvider = listenerSetProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new SessionForwarder((SetWrapper) this.listenerSetProvider.get(), (SettingsPayload) this.settingsProvider.get());
    }
}
