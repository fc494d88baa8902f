package app.core.internal;

import ads.banner.internal.ParcelableInfo;

/** The load callback RequestExecutor hands an adapter: it passes the adapter's calls on to the holder's ForwardingCallback4. */
public final class ForwardingCallbackStub extends RemoteServiceStub5 {
    public final TaggedValue holder;

    public ForwardingCallbackStub(TaggedValue holder) {
        this.holder = holder;
    }

    @Override
    public final void registerCallback(ParcelableInfo error) {
        ((ForwardingCallback4) this.holder.owner).sendEvent(error);
    }
}
