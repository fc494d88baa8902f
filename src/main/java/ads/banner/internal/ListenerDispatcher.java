/*
 * Completion callback for initialization: it marks the owner initialized and no longer
 * initializing, takes and clears its pending listeners under stateLock, and then turns the result
 * list into one status object.
 */
package ads.banner.internal;

import app.callbacks.ResultCallback;
import app.callbacks.Token;
import app.core.internal.TypedListBinder;

import java.util.ArrayList;
import java.util.List;

public final class ListenerDispatcher extends TypedListBinder {
    public final SdkInitializer owner;

    public ListenerDispatcher(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public final void onResult(List list) {
        ArrayList arrayList;
        // Take the pending listeners under the lock, notify them outside it
        synchronized (this.owner.stateLock) {
            this.owner.initializing = false;
            this.owner.initialized = true;
            arrayList = new ArrayList<>(this.owner.pendingListeners);
            this.owner.pendingListeners.clear();
        }
        // One status object is built and handed to every drained listener in queue order.
        Token initStatus = SdkInitializer.toInitStatus(list);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ResultCallback) arrayList.get(i)).onResult(initStatus);
        }
    }
}
