/*
 * Maps a FetchException input to an already resolved future holding null, without reading the
 * exception; any other input type fails the cast.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultMapper implements ResultMapper3
{
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final ListenableFuture map(Object obj) {
        FetchException taskInput = (FetchException)obj;
        return PrimitiveFactoryHolder.resolved(null);
    }
}
