/*
 * Result callback that forwards each key and value unchanged, in the same order, to the wrapped
 * converter's onNamedMessage.
 */
package app.core.internal;

import app.ads.events.BinderToInterfaceConverter;
import ads.banner.internal.ResultStub;

public final class ForwardingCallback2 extends ResultStub {
    public final BinderToInterfaceConverter delegate;

    public ForwardingCallback2(BinderToInterfaceConverter converter) {
        this.delegate = converter;
    }

    @Override
    public final void onResult(String key, String value) {
        this.delegate.onNamedMessage(key, value);
    }
}
