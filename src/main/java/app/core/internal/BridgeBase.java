// Binder base of the custom-template native ad (RemoteService5, which SessionWrapper and ServiceCallback3 use), which the first commit lacks: it hands the interface's calls to the ad's own methods.
package app.core.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class BridgeBase extends BinderBase implements RemoteService5 {
    public BridgeBase() {
        super(RemoteService5.class.getName());
    }

    public abstract IObjectWrapper createView();

    public abstract boolean handleViewClick(IObjectWrapper viewWrapper);

    public abstract String getUrl();

    @Override
    public final IObjectWrapper getSession() {
        return createView();
    }

    @Override
    public final boolean bindSession(IObjectWrapper context) {
        return handleViewClick(context);
    }

    @Override
    public final String getPackageName() {
        return getUrl();
    }
}
