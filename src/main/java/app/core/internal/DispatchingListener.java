package app.core.internal;

import java.util.Set;

public final class DispatchingListener extends ExecutorRegistry implements OverlayClosable {
    public DispatchingListener(Set set) {
        super(set);
    }

    @Override
    public final void dispatchStart() {
        dispatch(listener -> ((OverlayClosable) listener).dispatchStart());
    }

    @Override
    public final void dispatchStop() {
        dispatch(listener -> ((OverlayClosable) listener).dispatchStop());
    }
}
