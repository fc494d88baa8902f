/*
 * Passes version information from the stub to an optional AdEventListener. It converts VersionInfo
 * into an AdVersion built from the minor, label and timestamp fields.
 */
package ads.banner.internal;

import androidx.annotation.Nullable;

import app.ads.core.AdEventListener;
import app.ads.core.AdVersion;

public final class CallbackForwarder extends StubBase {
    @Nullable
    public final AdEventListener listener;

    @Override
    public final boolean isReady() {
        return this.listener == null;
    }

    @Override
    public final void setCallback(VersionInfo info) {
        AdEventListener eventListener = this.listener;
        // With no listener the update is dropped. The field is final, so that never changes after
        // construction.
        if (eventListener != null) {
            eventListener.onVersionChanged(new AdVersion(info.minor, info.label, info.timestamp));
        }
    }

    public CallbackForwarder(@Nullable AdEventListener listener) {
        this.listener = listener;
    }
}
