package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote side of a unified native ad (RemoteNativeAd.Delegate) read from its binder interface IRemoteDataService:
 * each asset from the getter answering it; the binder interface has no call-to-action or store getter, so those are absent.
 */
public final class RemoteDataWrapper implements RemoteNativeAd.Delegate {
    public final IRemoteDataService service;

    public RemoteDataWrapper(IRemoteDataService service) {
        this.service = service;
    }

    /** The headline: the getter answering the binder's first asset call (code 2, as ServiceStub6 dispatches it). */
    @Override
    public String getHeadline() {
        return service.getAdvertiserName();
    }

    @Override
    public String getBody() {
        return service.getBody();
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return service.getAdvertiser();
    }

    /** The star rating (ResultB keeps it as its volume). */
    @Override
    public double getStarRating() {
        return service.getVolume();
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getPrice() {
        return service.getPrice();
    }

    @Override
    public IObjectWrapper getContentWrapper() {
        return service.getAdContext();
    }

    @Override
    public PlaybackInterface getVideoBinder() {
        return service.getVideoController();
    }
}
