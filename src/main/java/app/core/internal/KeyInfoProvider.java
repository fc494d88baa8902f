package app.core.internal;

import app.concurrent.PendingFuture;

public final class KeyInfoProvider implements KeyFactory3 {
    public final ListeningExecutor source;

    public KeyInfoProvider(ListeningExecutor executor) {
        source = executor;
    }

    @Override
    public final int getVersion() {
        return 54;
    }

    @Override
    public final PendingFuture createKey() {
        return source.submitCallable(SdkExtensionsCallable.INSTANCE);
    }
}
