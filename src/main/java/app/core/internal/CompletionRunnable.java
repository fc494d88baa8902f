/*
 * Delivers a request's finished outcome on whatever thread runs it. The request is prepared first.
 * A success value then goes to deliverResponse, and a failure goes to the request's error
 * listener. Finally the request is either tagged or finished, and an optional follow-up runs.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class CompletionRunnable implements Runnable {
    public final Request request;
    public final CallbackResult result;
    public final Runnable onComplete;

    public CompletionRunnable(Request request, CallbackResult result, Runnable onComplete) {
        this.request = request;
        this.result = result;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        request.prepare();
        if (result.failure == null) {
            request.deliverResponse(result.value);
        } else {
            Request target = request;
            ErrorListener listener;
            // The listener is read while holding the request's lock but called after releasing it,
            // so the callback never runs with that lock held.
            synchronized (target.lock) {
                listener = target.errorListener;
            }
            listener.onError(result.failure);
        }

        // A consumed result only gets a tag set, while any other result is finished; in both cases
        // onComplete still runs afterward when present.
        if (result.consumed) {
            request.setTag(StringDecryptor.decrypt(""));
        } else {
            request.finish(StringDecryptor.decrypt(""));
        }

        if (onComplete != null) {
            onComplete.run();
        }
    }

}
