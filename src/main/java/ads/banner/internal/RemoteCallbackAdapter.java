/*
 * Maps remote lifecycle calls onto a ListenerHolder.Callback: onResume goes to onDismissed,
 * onStart to onShown and onPause to onClicked.
 */
package ads.banner.internal;

import app.ads.core.ListenerHolder;

import java.util.Objects;

public final class RemoteCallbackAdapter extends RemoteCallbackStub {
    public final ListenerHolder.Callback callback;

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
        // onStop and setMuted forward nothing. They only throw NullPointerException when the
        // callback field is null.
        Objects.requireNonNull(this.callback);
    }

    @Override
    public final void setMuted(boolean z) {
        Objects.requireNonNull(this.callback);
    }

    public RemoteCallbackAdapter(ListenerHolder.Callback callback2) {
        this.callback = callback2;
    }
}
