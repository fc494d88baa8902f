package ads.banner.internal;

import app.ads.core.callbacks.ContentCallback;

import java.util.Objects;

public final class RemoteCallbackAdapter extends RemoteCallbackBase {
    public final ContentCallback callback;

    @Override
    public final void onResume() {
        this.callback.onDismissed();
    }

    @Override
    public final void onStart() {
        this.callback.onShown();
    }

    @Override
    public final void onPause() {
        this.callback.onClicked();
    }

    @Override
    public final void onStop() {
        Objects.requireNonNull(this.callback);
    }

    @Override
    public final void setMuted(boolean z) {
        Objects.requireNonNull(this.callback);
    }

    public RemoteCallbackAdapter(ContentCallback callback2) {
        this.callback = callback2;
    }
}
