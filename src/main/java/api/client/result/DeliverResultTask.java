/*
 * Runnable that carries a result code and, when run, passes it to the stored manager's
 * handleSuspended, so that call can be queued and made later.
 */
package api.client.result;

public final class DeliverResultTask implements Runnable {
        public final ClientConnectionManager manager;
        public final int resultCode;

        public DeliverResultTask(ClientConnectionManager manager, int resultCode) {
            this.manager = manager;
            this.resultCode = resultCode;
        }

        @Override
        public final void run() {
            this.manager.handleSuspended(this.resultCode);
        }
    }
