package app.core.internal;


import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class HandlerLink implements Initializer {
    public final RequestHandler4 requestHandler;
    public final TaggedValue holder;

    public HandlerLink(RequestHandler4 requestHandler, TaggedValue holder) {
        this.requestHandler = requestHandler;
        this.holder = holder;
    }

    @Override // app.core.internal.Initializer
    public final void initialize(boolean enabled, Context context, DelayedSender sender) throws Sink {
        RequestHandler4 handler = this.requestHandler;
        TaggedValue value = this.holder;
        try {
            ((ServiceHolder) value.value).setEnabled(enabled);
            if (handler.transport.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.minVersionFlag)).intValue()) {
                ServiceHolder serviceHolder = (ServiceHolder) value.value;
                try {
                    serviceHolder.service.showInterstitial();
                } catch (Throwable e) {
                    throw new WrappedException2(e);
                }
            } else {
                ServiceHolder serviceHolder = (ServiceHolder) value.value;
                try {
                    serviceHolder.service.showInterstitialAd(ObjectWrapper.wrap(context));
                } catch (Throwable e) {
                    throw new WrappedException2(e);
                }
            }
        } catch (WrappedException2 e) {
            Logger3.info(StringDecryptor.decrypt(""));
            throw new Sink(e.getCause());
        }
    }
}
