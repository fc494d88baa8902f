/*
 * Maps a ResultParcel to an already completed future of a BundleWriter10 built from its id and
 * scope. A null input yields BundleWriter10(null, -1) instead of failing.
 */
package app.core.internal;

import sdk.services.client.core.appset.ResultParcel;
import com.google.common.util.concurrent.ListenableFuture;

public final class KeyResultFunction implements ResultMapper3 {
    public static final KeyResultFunction INSTANCE = new KeyResultFunction();

    @Override
    public final ListenableFuture map(Object obj) {
        ResultParcel resultPair = (ResultParcel) obj;
        return resultPair == null ? PrimitiveFactoryHolder.immediateFuture(new BundleWriter10(null, -1)) : PrimitiveFactoryHolder.immediateFuture(new BundleWriter10(resultPair.id, resultPair.scope));
    }
}
