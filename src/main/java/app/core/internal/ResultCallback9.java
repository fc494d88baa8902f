package app.core.internal;


/** Told the outcome of a future: its value, or the failure. */
public interface ResultCallback9 extends ResultCallback {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}
