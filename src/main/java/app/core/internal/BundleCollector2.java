/*
 * Builds a Bundle describing each adapter named in a configured list. For each name, call loads
 * and connects an adapter through the session's adapterManager, reads version info from the
 * adapter's service, and stores the results in a nested Bundle under that name. The outer Bundle
 * is wrapped in a BundleWriter6, which call returns and, when the CONTINUE_ON_ERROR_KEY flag is
 * true, also stores as the session's stateHolder callback. The list and the flag are read from the
 * shared ParcelHolder.instance.parcelHelpers map, so both must be present there before call runs
 * or the casts and unboxing fail.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.Bundle;

import app.listeners.StringDecryptor;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class BundleCollector2 implements Callable {
    
    public BundleCollector2(LazyResultLoader sv) {
        this.session = sv;
    }
    
    @Override
    public final Object call() {
        LazyResultLoader session = this.session;
        Objects.requireNonNull(session);
        PrefValue parcel = Flags3.LIST_SEPARATOR_KEY;
        final Bundle bundle = new Bundle();
        // The configured string is split by the separator that StringDecryptor.decrypt returns,
        // and each resulting name becomes a key of the outer bundle.
        for (String instance : Arrays.asList(((String)ParcelHolder.instance.parcelHelpers.get(parcel)).split(StringDecryptor.decrypt("")))) {
            try {
                ServiceHolder wInstanceBox = session.adapterManager.loadAdapter(instance, new JSONObject());
                wInstanceBox.connect();
                boolean useSecondary = session.taskQueue.enabled;
                Bundle bundle2 = new Bundle();
                IntTriple primary;

                // getVersionInfo is consulted only when the flag is false or the session's
                // taskQueue is enabled, while getSDKVersionInfo below is tried for every connected
                // adapter.
                if (!(Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.CONTINUE_ON_ERROR_KEY) || useSecondary) {
                    try {
                        primary = wInstanceBox.service.getVersionInfo();
                    } catch (Throwable th) {
                        // a failing lookup only leaves this value out of the bundle
                        primary = null;
                    }
                    if (primary != null) {
                        bundle2.putString(StringDecryptor.decrypt(""), primary.toString());
                    }
                }

                try {
                    primary = wInstanceBox.service.getSDKVersionInfo();
                } catch (Throwable th) {
                    primary = null;
                }
                if (primary != null) {
                    bundle2.putString(StringDecryptor.decrypt(""), primary.toString());
                }
                    
                // If loadAdapter or connect throws WrappedException2, the catch skips this put, so
                // that name gets no entry.
                bundle.putBundle(instance, bundle2);

            } catch (WrappedException2 ha) {

            }

        }
        BundleWriter6 output = new BundleWriter6(bundle);
        if ((Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.CONTINUE_ON_ERROR_KEY)) {
            session.stateHolder.callback = output;
        }
        return output;
    }
    
    public final LazyResultLoader session;
}
