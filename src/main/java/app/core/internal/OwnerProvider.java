/*
 * Provider2 that only holds a RemoteService owner and adds no behavior of its own.
 */
package app.core.internal;

import app.sdk.client.core.api.provider.Provider2;

public final class OwnerProvider implements Provider2 {

    public final RemoteService owner;

    public OwnerProvider(RemoteService owner) {
        this.owner = owner;
    }
}
