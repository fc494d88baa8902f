/*
 * On success, the value is cast to EventDispatcher6 and onComplete is dispatched to its callbacks;
 * failures are ignored.
 */
package app.core.internal;

public final class ResultConsumer4
        implements ResultCallback {

    @Override
    public final void onFailure(Throwable value1) {
    }


    @Override
    public final void onSuccess(Object value) {
        EventDispatcher6 ret = (EventDispatcher6) value;
        ret.callbacks.dispatch((listener) -> {
            ((CompletionListener) listener).onComplete();
        });
    }
}
