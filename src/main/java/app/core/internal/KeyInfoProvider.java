/*
 * Reports version 54. createKey submits SdkExtensionsCallable.INSTANCE to the executor and returns
 * the resulting future, so the work runs on that executor rather than on the caller's thread.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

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
    public final ListenableFuture createKey() {
        return source.submitCallable(SdkExtensionsCallable.INSTANCE);
    }
}
