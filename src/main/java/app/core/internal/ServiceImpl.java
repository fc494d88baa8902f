// Stand-in for the ad SDK's loaded app-open ad binder, which the first commit lacks: it hands out the loaded ad's
// response info (as AdSession does) and shows nothing when asked to show.
package app.core.internal;

import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.RemoteResponseInfo;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

public final class ServiceImpl implements ServiceInterface {
    public final AdPresenter presenter;

    public ServiceImpl(AdPresenter presenter, AdLoader3 loader, ForwardingListenerHub listenerHub, ConfigEditor eventLogger) {
        this.presenter = presenter;
    }

    @Override
    public final RemoteResponseInfo getConnection() {
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.responseInfoKey))) {
            return null;
        }
        return this.presenter.store;
    }

    @Override
    public final void sendRequest(IObjectWrapper adContext, LoaderCallback serviceListener) {
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
