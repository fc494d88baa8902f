package app.core.internal;

import ads.banner.internal.ServiceResult;

import android.os.RemoteException;

public final class ResultFetcher implements ProviderFactory18 {
    public final EmptyMarker source;

    public ResultFetcher(EmptyMarker source) {this.source = source;}

    @Override
    public final ServiceResult fetch() throws ServiceFailure {
        EmptyMarker marker = this.source;
        try {
            return ((IAdService) marker.service).getResult();
        } catch (RemoteException e) {
            throw new ServiceFailure(e);
        }
    }
}
