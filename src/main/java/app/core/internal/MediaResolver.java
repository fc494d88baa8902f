/*
 * Looks up an ad service by name and wraps it, with a fresh ForwardingCallback4, in a TaggedValue.
 * A flag read from ParcelHolder picks the source: the remote AdapterManager when set, or the local
 * NamedRegistry otherwise.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.RemoteException;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class MediaResolver implements JsonParser {

    public final NamedRegistry bridge;

    public final AdapterManager remoteStore;

    @Override
    @Nullable
    public final TaggedValue parse(String str, JSONObject jSONObject) {
        IAdService adService = null;
        // On the remote path, a RemoteException is logged and treated the same as an absent
        // service.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.remoteFlag)).booleanValue()) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adService = this.remoteStore.registerAdapterInfo(str);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                adService = null;
            }
        } else {
            adService = this.bridge.find(str);
        }
        // Either source yielding null makes parse return null, so callers must handle a missing
        // service.
        if (adService == null) {
            return null;
        }
        ForwardingCallback4 adMiddlewareAdapter = new ForwardingCallback4();
        TaggedValue taggedValue = new TaggedValue(adService, adMiddlewareAdapter, str);
        return taggedValue;
    }

    public MediaResolver(NamedRegistry registry, AdapterManager adapterManager) {
        this.bridge = registry;
        this.remoteStore = adapterManager;
    }
}
