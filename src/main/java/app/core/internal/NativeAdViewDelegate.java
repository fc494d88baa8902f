package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The native-ad-view delegate binder interface (CacheService.getTransfer): the asset views, the ad and its events. */
public interface NativeAdViewDelegate extends IInterface {
    void addListener(String name, IObjectWrapper view);

    IObjectWrapper lookupHandler(String name);

    void registerCallback(IObjectWrapper nativeAd);

    void releaseAll();

    void notifyState(IObjectWrapper view, int state);

    void unregisterCallback(IObjectWrapper view);

    void pingCallback(IObjectWrapper view);

    void clearListeners(RemoteSettingsService settingsService);

    void dispatchEvent(IObjectWrapper view);
}
