/*
 * Holds one Pair and, on accept, passes its first and second values as strings to the given
 * ResultListener.
 */
package app.core.internal;

import android.util.Pair;

import ads.banner.internal.ResultListener;

public final class PairConsumer implements Action2 {
    public final Pair pair;

    public PairConsumer(Pair pair) {
        this.pair = pair;
    }

    @Override // app.core.internal.ObjectCallback
    public final void accept(Object obj) throws android.os.RemoteException {
        Pair pair = this.pair;
        ((ResultListener) obj).onResult((String) pair.first, (String) pair.second);
    }
}
