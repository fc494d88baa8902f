package app.core.internal;

import android.content.Context;

// Builder of the H5 ads subcomponent (AppComponent5): its context and listener.
public final class ComponentHolder2 {
    public final CoreModule factory;
    public Context context;
    public StringCallback handler;

    public ComponentHolder2(CoreModule factory) {
        this.factory = factory;
    }
}
