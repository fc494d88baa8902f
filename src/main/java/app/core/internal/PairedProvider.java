/*
 * Creates a new EventLogBuffer on each get call from the String one provider yields and the
 * LegacyAdTask the other yields; a value of any other type fails its cast.
 */
package app.core.internal;

public final class PairedProvider implements Provider5 {
    public final Provider5 appKeyProvider;
    public final Provider5 loggerProvider;

    public PairedProvider(Provider5 appKeyProvider, Provider5 loggerProvider) {
        this.appKeyProvider = appKeyProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        String appKey = (String) this.appKeyProvider.get();
        LegacyAdTask task = (LegacyAdTask) this.loggerProvider.get();
        return new EventLogBuffer(appKey, task);
    }
}
