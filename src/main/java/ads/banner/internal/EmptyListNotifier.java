/*
 * Reports an empty result list to the ListCallback stored on a StubSession; StubSession.initialize
 * posts it, so the callback fires later on the handler instead of inside initialize.
 */
package ads.banner.internal;

import app.core.internal.ListCallback;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import java.util.Collections;

public final class EmptyListNotifier implements Runnable {
    public final StubSession holder;

    public EmptyListNotifier(StubSession stubSession) {
        this.holder = stubSession;
    }

    @Override
    public final void run() {
        // The callback is read when run() executes, not at construction, so one set after posting
        // is used; if none is set nothing happens.
        ListCallback listCallback = this.holder.holder;
        if (listCallback != null) {
            try {
                listCallback.onResult(Collections.emptyList());
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
