package app.core.internal;

public final class TaskSupplier implements Provider5 {
    public final ContextHolder holder;

    public TaskSupplier(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return requireValue();
    }

    public final RequestContext2 requireValue() {
        RequestContext2 requestContext2 = holder.request;
        Preconditions.checkNotNull(requestContext2);
        return requestContext2;
    }
}
