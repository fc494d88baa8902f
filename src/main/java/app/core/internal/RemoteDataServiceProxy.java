// Stand-in for the ad SDK's binder proxy of a native ad (IRemoteDataService) living in another process, which the first
// commit lacks: the ad SDK runs in this process, so no such ad is read; it keeps the binder and every getter answers
// "absent" (null, an empty list, 0).
package app.core.internal;

import android.os.IBinder;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import app.listeners.StringDecryptor;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Collections;
import java.util.List;

public final class RemoteDataServiceProxy extends RemoteProxy2 implements IRemoteDataService {
    public RemoteDataServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final List getImages() {
        return Collections.emptyList();
    }

    @Override
    public final RemoteResponseInfo getAdObject() {
        return null;
    }

    @Override
    public final List getIcons() {
        return Collections.emptyList();
    }

    @Override
    public final PlaybackInterface getVideoController() {
        return null;
    }

    @Override
    public final String getCreativeId() {
        return null;
    }

    @Override
    public final String getAdSystem() {
        return null;
    }

    @Override
    public final IObjectWrapper getAdContext() {
        return null;
    }

    @Override
    public final String getAdvertiser() {
        return null;
    }

    @Override
    public final IObjectWrapper getAdObjectWrapper() {
        return null;
    }

    @Override
    public final RemoteListing getEventBus() {
        return null;
    }

    @Override
    public final String getAdvertiserName() {
        return null;
    }

    @Override
    public final Api getAnalytics() {
        return null;
    }

    @Override
    public final double getVolume() {
        return 0;
    }

    @Override
    public final String getBody() {
        return null;
    }

    @Override
    public final String getPrice() {
        return null;
    }
}
