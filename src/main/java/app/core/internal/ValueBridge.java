package app.core.internal;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

/** Shows an app-open ad through the adapter it was loaded with (RemoteRequestHandler2's host step; the app-open twin of ServiceInitializer). */
public final class ValueBridge implements Initializer {
    public final TaggedValue wrapped;

    public ValueBridge(TaggedValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void initialize(boolean enabled, Context context, DelayedSender sender) throws Sink {
        TaggedValue tagged = this.wrapped;
        try {
            ((ServiceHolder) tagged.value).setEnabled(enabled);
            ServiceHolder holder = (ServiceHolder) tagged.value;
            Objects.requireNonNull(holder);
            try {
                holder.service.showAppOpenAd(ObjectWrapper.wrap(context));
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        } catch (WrappedException2 e) {
            throw new Sink(e.getCause());
        }
    }
}
