package app.core.internal;

public final class ValueConsumer implements ResultCallback13 {
    public final LoadResult target;

    public ValueConsumer(LoadResult result) {
        this.target = result;
    }

    @Override
    public final void onResult(Object listener) {
        Bundleable bundleable = (Bundleable) listener;
        int i = CallbackDispatcher.dispatchCount;
        bundleable.deliver(this.target);
    }
}
