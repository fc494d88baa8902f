package app.core.internal;

import lib.platform.services.ads.client.callbacks.BinderToInterfaceConverter;
import ads.banner.internal.ResultStub;

public final class ForwardingCallback2 extends ResultStub {
    public final BinderToInterfaceConverter delegate;

    public ForwardingCallback2(BinderToInterfaceConverter converter) {
        this.delegate = converter;
    }

    @Override
    public final void onResult(String key, String value) {
        this.delegate.publish(key, value);
    }
}
