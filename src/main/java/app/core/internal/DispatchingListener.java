/*
 * Sends OverlayClosable close events out to a set of listeners through the inherited dispatch,
 * casting each registered listener to OverlayClosable.
 */
package app.core.internal;

import java.util.Set;

public final class DispatchingListener extends ExecutorRegistry implements OverlayClosable {
    public DispatchingListener(Set set) {
        super(set);
    }

    @Override
    public final void onClose() {
        dispatch(listener -> ((OverlayClosable) listener).onClose());
    }

    @Override
    public final void onCloseWithParam() {
        dispatch(listener -> ((OverlayClosable) listener).onCloseWithParam());
    }
}
