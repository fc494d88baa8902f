package app.core.internal;

import android.os.IInterface;

import ads.banner.internal.ServiceApi;
import app.ads.context.AdContext;

public interface RequestService extends IInterface {
    void notifyCallback(ServiceApi serviceApi, AdContext adContext);
}
