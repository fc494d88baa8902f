package app.core.internal;

import ads.banner.internal.ParcelableInfo;

/**
 * The real-time-bidding native-ad load callback AdLoaderAdapter hands the adapter: keeps the loaded unified mapper on
 * the loader and tells the adapter's listener (the TaggedValue owner) of the load's end or failure.
 */
public final class AdLoadListener extends CallbackBinderStub {
    public final AdLoaderAdapter viewHolder;
    public final TaggedValue holder;

    public AdLoadListener(AdLoaderAdapter viewHolder, TaggedValue holder) {
        this.viewHolder = viewHolder;
        this.holder = holder;
    }

    @Override
    public final void registerCallback(ParcelableInfo error) {
        ((ForwardingCallback4) holder.owner).sendEvent(error);
    }
}
