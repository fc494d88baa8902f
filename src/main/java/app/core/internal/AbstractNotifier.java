/*
 * Base data source that keeps a list of transfer callbacks and sends start, progress, stop and
 * error events to them, each tagged with this source, a data spec and the network flag.
 * notifyStart stores the spec in pendingState, so notifyProgress and notifyComplete pass a
 * non-null spec only after it has run; notifyComplete clears the spec when it finishes.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractNotifier implements DataSource {
    public final boolean isNetwork;
    public final ArrayList<TransferCallback> listeners = new ArrayList<>(1);
    /**
     * Loops run up to this count rather than the list size; addTransferListener raises both
     * together.
     */
    public int listenerCount;

    @Nullable
    public DataSpec pendingState;

    public AbstractNotifier(boolean network) {
        this.isNetwork = network;
    }

    @Override // app.core.internal.DataSource
    public final void addTransferListener(TransferCallback transferListener) {
        Objects.requireNonNull(transferListener);
        // A callback already in the list, as judged by equals, is not added again, so it is not
        // notified twice.
        if (!this.listeners.contains(transferListener)) {
            this.listeners.add(transferListener);
            this.listenerCount++;
        }
    }

    @Override // app.core.internal.DataSource
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void notifyComplete() {
        DataSpec dataSpec = this.pendingState;
        int sdkVersion = Constants5.version;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onError(this, dataSpec, this.isNetwork);
        }
        this.pendingState = null;
    }

    public final void notifyChanged(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onStop(this, dataSpec, this.isNetwork);
        }
    }

    public final void notifyStart(DataSpec dataSpec) {
        this.pendingState = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onStart(this, dataSpec, this.isNetwork);
        }
    }

    public final void notifyProgress(int bytes) {
        DataSpec dataSpec = this.pendingState;
        int sdkVersion = Constants5.version;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onProgress(this, dataSpec, this.isNetwork, bytes);
        }
    }
}
