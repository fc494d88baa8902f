package app.core.internal;

/**
 * Forwards both close callbacks to the current delegate under the instance lock; with no delegate
 * set, both calls do nothing.
 */
public final class DelegatingListener2 extends ListenerBase implements OverlayClosable {
public OverlayClosable delegate;

@Override // app.core.internal.OverlayClosable
public final synchronized void onClose() {
if (this.delegate != null) {
this.delegate.onClose();
}
}

@Override // app.core.internal.OverlayClosable
public final synchronized void onCloseWithParam() {
if (this.delegate != null) {
this.delegate.onCloseWithParam();
}
}
}
