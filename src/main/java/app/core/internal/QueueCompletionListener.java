package app.core.internal;

/** Told when the dispatcher's running request ends (either way): frees the dispatcher and starts the next queued request. */
public final class QueueCompletionListener implements ResultCallback {
    public final RequestDispatcher dispatcher;
    public final ExecutorProvider request;

    public QueueCompletionListener(RequestDispatcher dispatcher, ExecutorProvider request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        finish();
    }

    @Override
    public final void onFailure(Throwable t) {
        finish();
    }

    private void finish() {
        synchronized (this.dispatcher) {
            this.dispatcher.activeTask = null;
        }
        this.dispatcher.dispatchNext();
    }
}
