package app.core.internal;

/** RemoteCallTransform's reply callback: the service hands the response descriptor to it, and it completes the waiting future. */
public final class ResultStub extends ParcelableStub {
    public final ListenableValueFuture service;

    public ResultStub(ListenableValueFuture future) {
        this.service = future;
    }
}
