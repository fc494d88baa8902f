/*
 * Adapts a RemoteInterface to AdapterSpec by holding it in a final field.
 */
package app.core.internal;

import app.ads.mediation.config.AdapterSpec;

public final class ListenerWrapper implements AdapterSpec {
    public final RemoteInterface listener;

    public ListenerWrapper(RemoteInterface remote) {
        this.listener = remote;
    }
}
