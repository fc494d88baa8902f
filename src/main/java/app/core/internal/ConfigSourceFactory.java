package app.core.internal;

// Dagger factory of the playback component's ReportBatch (the report channels of the ad config, sent through the
// ReportSender): ReportBatch(SettingsPayload, ReportSender) is the one class of this shape.
public final class ConfigSourceFactory implements Provider5 {
    public final Provider5 settingsProvider;
    public final Provider5 senderProvider;

    public ConfigSourceFactory(Provider5 settingsProvider, Provider5 senderProvider) {
        this.settingsProvider = settingsProvider;
        this.senderProvider = senderProvider;
    }

    @Override
    public final Object get() {
        return new ReportBatch((SettingsPayload) this.settingsProvider.get(), (ReportSender) this.senderProvider.get());
    }
}
