/*
 * Maps a KeyedListener by subscribing it under the stored name with the stored Handler2. It then
 * returns an already-completed future holding that same listener, so the subscription happens
 * synchronously inside map.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class RequestFunction implements ResultMapper3 {
    public final String name;
    public final Handler2 value;

    public RequestFunction(String str, Handler2 action) {
        this.name = str;
        this.value = action;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        KeyedListener keyedListener = (KeyedListener) obj;
        keyedListener.onSubscribe(this.name, this.value);
        return PrimitiveFactoryHolder.completedFuture(keyedListener);
    }
}
