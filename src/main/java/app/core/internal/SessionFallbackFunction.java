package app.core.internal;

/** ChainedLoader2: when the signals fail, the owner's session is made without a request parcel, as when signals are off. */
public final class SessionFallbackFunction implements Transformer {
    public final RequestFactory10 owner;

    public SessionFallbackFunction(RequestFactory10 owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object error) {
        RequestFactory10 owner = this.owner;
        owner.listener = new PairHolder3(null, owner.createRequest());
        return owner.listener;
    }
}
