/*
 * On each get, wraps the source's set in a new ListenerBroadcaster; the source must be a SetUnion.
 */
package app.core.internal;

public final class SetProvider9 implements Provider5 {
    public final Provider5 source;

    @Override
    public final Object get() {
        return new ListenerBroadcaster(((SetUnion) this.source).get());
    }

    public SetProvider9(Provider5 provider5) {
        this.source = provider5;
    }
}
