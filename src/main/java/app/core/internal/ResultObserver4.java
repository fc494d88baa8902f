/*
 * Posts a successful result to the owner's event bus after casting it to RequestContext2; failures
 * do nothing.
 */
package app.core.internal;

public final class ResultObserver4 implements ResultCallback9 {
    public final ListenableLookup owner;

    public ResultObserver4(ListenableLookup owner2) {
        owner = owner2;
    }

    @Override
    public void onSuccess(Object result) {
        RequestContext2 context = (RequestContext2) result;
        owner.eventBus.post(context);
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
