package app.core.internal;

import lib.platform.shared.tasks.futures.ResultFuture;

public final class RequestFunction implements ResultMapper3 {
    public final String name;
    public final Action value;

    public RequestFunction(String str, Action action) {
        this.name = str;
        this.value = action;
    }

    @Override
    public final ResultFuture map(Object obj) {
        KeyedListener keyedListener = (KeyedListener) obj;
        keyedListener.register(this.name, this.value);
        return PrimitiveFactoryHolder.completedFuture(keyedListener);
    }
}
