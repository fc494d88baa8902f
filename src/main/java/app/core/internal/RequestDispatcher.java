/*
 * Runs queued requests one at a time. dispatchNext starts a PendingRequest for the first queued
 * entry whose pool entry still has room, and attaches a QueueCompletionListener that is given this
 * dispatcher and the picked entry. All queue and active-task access goes through methods
 * synchronized on this instance. When the dispatch flag is on and the SDK's stored config is
 * disabled, the whole queue is dropped instead of dispatched.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SettingsStore;

import java.util.ArrayDeque;

/** Serial request dispatcher — ensures one request executes before the next starts. */
public final class RequestDispatcher {

        public final ArrayDeque<ExecutorProvider> pending = new ArrayDeque<>();
        public final EventListener3 connectionPool;
        public final Transport transport;
        public final Wrapper executor;
        public PendingRequest activeTask;
        public int concurrencyLimit = 1;

        public RequestDispatcher(EventListener3 connectionPool, Transport transport, Wrapper executor) {
                this.connectionPool = connectionPool;
                this.transport = transport;
                this.executor = executor;
                // Registers a holder of this dispatcher as the transport's listener before any
                // dispatch can happen.
                this.transport.listener = new ValueHolder5(this);
        }

        public synchronized void dispatchNext() {
                // If dispatch is gated and currently disabled, clear the queue and stop
                boolean dispatchEnabled = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISPATCH_ENABLED);
                if (dispatchEnabled) {
                        SettingsStore disclosure = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
                        if (!disclosure.getConfig().enabled) {
                                pending.clear();
                                return;
                        }
                }

                // A request is already running, so the queued entries wait and the queue is left
                // intact.
                if (!isIdle()) return;

                while (!pending.isEmpty()) {
                        ExecutorProvider pick = pending.pollFirst();
                        if (pick != null) {
                                // Entries without a dispatcher are removed from the queue and not
                                // put back.
                                if (pick.getDispatcher() == null) continue;
                                // Skip requests whose pool entry has reached its limit
                                DefaultEventListener registry = (DefaultEventListener) connectionPool;
                                boolean canAcquire;
                                synchronized (registry) {
                                        PoolEntry entry = (PoolEntry) registry.entries.get(pick.getDispatcher());
                                        // A pool entry that does not exist yet counts as free;
                                        // otherwise its count must stay below the configured first
                                        // parameter, so with a limit of 4 a count of 3 passes and
                                        // a count of 4 skips the entry.
                                        canAcquire = entry == null || entry.getCount() < registry.config.firstParameter;
                                }
                                if (!canAcquire) continue;
                        }
                        // Only one task is started per call, and every entry skipped above has
                        // already been removed from the queue.
                        activeTask = new PendingRequest(connectionPool, executor, pick);
                        activeTask.addListener2(new QueueCompletionListener(this, pick));
                        return;
                }
        }

        public synchronized boolean isIdle() {
                return activeTask == null;
        }
}
