/*
 * Reports at most one error per instance to a future. The first call to either report method sets
 * a flag and wraps the code, a reason and a decrypted string into a ParcelableInfo, and later
 * calls return at once. dispatch reads an error reporting flag to pick a flags value, wraps the
 * info in an IndexedHolder and hands it to the callback's future.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class ErrorDispatcher {
    public final HandlerHolder handler;
    public final ListenableValueFuture callback;
    /**
     * Set by the first report call and never cleared, so further reports from either method are
     * ignored.
     */
    public boolean reported;

    public ErrorDispatcher(ErrorMessages errorMessages, HandlerHolder handler, ListenableValueFuture callback) {
        this.handler = handler;
        this.callback = callback;
        this.reported = false;
    }

    public final synchronized void reportError(int errorCode) {
        if (this.reported) {
            return;
        }
        this.reported = true;
        String reason = ErrorMessages.describe(this.handler.key, errorCode);
        String query = StringDecryptor.decrypt("");
        dispatch(new ParcelableInfo(errorCode, reason, query, null, null));
    }

    public final synchronized void reportErrorMessage(int errorCode, @Nullable String message) {
        if (this.reported) {
            return;
        }
        this.reported = true;
        // A null message falls back to the same describe lookup that reportError uses.
        if (message == null) {
            message = ErrorMessages.describe(this.handler.key, errorCode);
        }
        String query = StringDecryptor.decrypt("");
        dispatch(new ParcelableInfo(errorCode, message, query, null, null));
    }

    public final synchronized void dispatch(ParcelableInfo info) {
        PrefValue key = Flags3.errorReportingFlag;
        FlagReader prefs = ParcelHolder.instance.parcelHelpers;
        Boolean value = (Boolean) prefs.get(key);
        // The holder gets 3 when the error reporting flag is on and 1 when it is off.
        int flags = value ? 3 : 1;
        IndexedHolder holder = new IndexedHolder(flags, info);
        ListenableValueFuture.checkState(this.callback.future.onValue(holder));
    }
}
