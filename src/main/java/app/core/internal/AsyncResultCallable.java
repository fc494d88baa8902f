package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AsyncResultCallable implements Callable {
    public final OooO00o jsonFuture;
    public final OooO00o metaFuture;

    public AsyncResultCallable(OooO00o future, OooO00o future2) {
        this.jsonFuture = future;
        this.metaFuture = future2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new JsonPair((JSONObject) this.jsonFuture.get(), (ServerConfig) this.metaFuture.get());
    }
}
