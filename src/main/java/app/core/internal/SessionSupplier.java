package app.core.internal;

import java.util.Map;

public final class SessionSupplier implements DependencyProvider {
    public final ValueSupplier sessionProvider;
    public final ValueSupplier mapProvider;

    public SessionSupplier(ValueSupplier sessionProvider,
            ValueSupplier mapProvider) {
        this.sessionProvider = sessionProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Session get() {
        Session session =
                new Session(
                        (DiagnosticsWriter) sessionProvider.get(),
                        (Map) ((MapSupplier) mapProvider).get());
        return session;
    }
}
