/*
 * Inert ServiceHandleStub: getters return null or false, and both registration calls ignore their
 * arguments, log an error and post a NotifyRunnable on AdSizeUtil.handler. That task later sends
 * progress value 1 to the callback held by the EmptyCallbackStub passed to the constructor.
 */
package ads.banner.internal;

import app.core.internal.AdSizeUtil;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

public final class ResultReceiverStub extends ServiceHandleStub {
    /**
     * NotifyRunnable reads the callback from this holder when it runs, so whichever callback it
     * holds at that moment is notified.
     */
    public final EmptyCallbackStub holder;

    public ResultReceiverStub(EmptyCallbackStub emptyCallbackStub) {
        this.holder = emptyCallbackStub;
    }

    @Override
    @Nullable
    public final String getName() {
        return null;
    }

    @Override
    @Nullable
    public final String getUrl() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void registerCallbackWithId(AdRequestParcel request, int i) {
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        // The request and id are ignored; posting delivers the notification only after this method
        // has returned.
        AdSizeUtil.handler.post(new NotifyRunnable(this));
    }

    @Override
    public final void registerCallback(AdRequestParcel request) {
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        // Same path as registerCallbackWithId, without an id.
        AdSizeUtil.handler.post(new NotifyRunnable(this));
    }
}
