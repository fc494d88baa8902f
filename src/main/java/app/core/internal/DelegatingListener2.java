package app.core.internal;

public final class DelegatingListener2 extends ListenerBase implements OverlayClosable {
public OverlayClosable delegate;

@Override // app.core.internal.OverlayClosable
public final synchronized void onPause() {
if (this.delegate != null) {
this.delegate.onPause();
}
}

@Override // app.core.internal.OverlayClosable
public final synchronized void onResume() {
if (this.delegate != null) {
this.delegate.onResume();
}
}
}
