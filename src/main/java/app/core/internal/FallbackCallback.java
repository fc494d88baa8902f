// Stand-in for the ad SDK's local event logger, which the first commit lacks: DynamicLoader falls back to it when the logging module can't load; it logs nothing.
package app.core.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FallbackCallback extends ServiceStub5 {
    @Override
    public final void onData(byte[] data) {
    }

    @Override
    public final void onError(int code) {
    }

    @Override
    public final void onEvent(IObjectWrapper context, String first, String second) {
    }

    @Override
    public final void onIndexes(int[] indexes) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStatusChanged(int status) {
    }
}
