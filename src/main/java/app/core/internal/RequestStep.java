package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** RequestFactory's load step: the resolved request goes on to the component's load (Binding.loadWithTimeout). */
public final class RequestStep implements ResultMapper3 {
    public final RequestFactory owner;
    public final TaskHolder2 state;
    public final Binding binding;

    public RequestStep(RequestFactory owner, TaskHolder2 state, Binding binding) {
        this.owner = owner;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final ListenableFuture map(Object resolved) {
        return binding.loadWithTimeout(Futures.immediateFuture(resolved));
    }
}
