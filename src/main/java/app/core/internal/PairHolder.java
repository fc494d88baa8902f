package app.core.internal;

/** A pair of request stages (the one that starts a span and the one that ends it) with the tag logged for them. */
public final class PairHolder {
    public final RequestIdentity left;
    public final RequestIdentity right;
    public final String tag;

    public PairHolder(RequestIdentity left, RequestIdentity right, String tag) {
        this.left = left;
        this.right = right;
        this.tag = tag;
    }
}
