/*
 * Each get builds a new StageReportSession from a DiagnosticsWriter taken from one provider and a
 * map snapshot from the other.
 */
package app.core.internal;

import java.util.Map;

public final class SessionSupplier implements DependencyProvider {
    public final Provider5 sessionProvider;
    public final Provider5 mapProvider;

    public SessionSupplier(Provider5 sessionProvider,
            Provider5 mapProvider) {
        this.sessionProvider = sessionProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final StageReportSession get() {
        StageReportSession session =
                new StageReportSession(
                        (DiagnosticsWriter) sessionProvider.get(),
                        ((MapSnapshot) mapProvider).get());
        return session;
    }
}
