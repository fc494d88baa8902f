package app.core.internal;

import ads.banner.internal.LoaderCallback;
import ads.banner.internal.RemoteResponseInfo;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

/** A loaded app-open ad: its response info, and showing it over an activity with a full-screen callback. */
public interface ServiceInterface extends IInterface {
    RemoteResponseInfo getConnection();

    void sendRequest(IObjectWrapper adContext, LoaderCallback serviceListener);
}
