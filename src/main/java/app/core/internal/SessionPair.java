package app.core.internal;

/** One server transaction: the request side and the parsed response that answered it. */
public final class SessionPair {
    public final ValueHolder3 first;
    public final JsonConfig second;

    public SessionPair(ValueHolder3 first, JsonConfig second) {
        this.first = first;
        this.second = second;
    }
}
