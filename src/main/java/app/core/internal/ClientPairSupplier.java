/*
 * Supplies whatever ClientPair.create() returns, once per get call; the constructor ignores its
 * config holder.
 */
package app.core.internal;

import ads.webview.client.ClientPair;

public final class ClientPairSupplier implements DependencyProvider {
    public ClientPairSupplier(CacheConfigHolder configHolder) {
    }

    @Override
    public final Object get() {
        return ClientPair.create();
    }
}
