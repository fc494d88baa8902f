package app.core.internal;

/** ChainedLoader2: the signals' request parcel and the owner's new ad key become the owner's session (PairHolder3). */
public final class SessionResultFunction implements Transformer {
    public final RequestFactory10 owner;

    public SessionResultFunction(RequestFactory10 owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object request) {
        RequestFactory10 owner = this.owner;
        owner.listener = new PairHolder3((Request2) request, owner.createRequest());
        return owner.listener;
    }
}
