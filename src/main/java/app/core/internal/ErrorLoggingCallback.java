package app.core.internal;

/** Runs a handler on the database a future opened; a failure to open it, or of the handler, is only logged. */
public final class ErrorLoggingCallback implements ResultCallback9 {
    public final RequestHandler handler;

    public ErrorLoggingCallback(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object database) {
        try {
            this.handler.handle(database);
        } catch (Exception e) {
            Logger3.warn(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger3.warn(String.valueOf(t.getMessage()));
    }
}
