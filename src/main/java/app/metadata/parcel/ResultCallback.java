/*
 * Relays a boolean outcome to its Completer: true completes it, and false fails it with an
 * ErrorInfo carrying code 1 and a decoded message.
 */
package app.metadata.parcel;

import common.text.QueueDispatcher;

public final class ResultCallback implements Callback
{
    public final Completer owner;

    @Override
    public final void onResult(final boolean b) {
        if (b) {
            this.owner.complete();
        } else {
            this.owner.fail(new ErrorInfo(1, QueueDispatcher.decrypt("")));
        }
    }
    
    public ResultCallback(final Completer owner) {
        this.owner = owner;
    }
}
