/*
 * Binder interface of the analytics implementation loaded from the dynamite module, obtained in
 * AnalyticsService.loadRemoteService through EventServiceStub.asInterface. Every method returns
 * void and may throw RemoteException, so results come back through a callback argument and callers
 * such as the service tasks declare that exception. Objects such as activities cross the boundary
 * wrapped as IObjectWrapper, and many calls take a long timestamp.
 */
package app.event.remote;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAnalyticsService extends IInterface {
    void logEventRemote(int level, String message, IObjectWrapper eventData, IObjectWrapper eventData2,
                        IObjectWrapper eventData3) throws RemoteException;
    void beginAdUnitSession(IObjectWrapper eventData, long timestamp) throws RemoteException;
    void queryValue(IObjectWrapper eventData, BundleCallback resultCallback, long timestamp)
            throws RemoteException;
    void queryCollection(IObjectWrapper eventData, ConditionalUserProperty valueCallback, long timestamp)
            throws RemoteException;
    void logEventBundle(IObjectWrapper eventData, Bundle bundle, long timestamp) throws RemoteException;
    void setRemoteUserProperty(IObjectWrapper eventData, String key, String value, long timestamp)
            throws RemoteException;
    /**
     * The callback registration methods take only the callback, with no timestamp.
     */
    void registerCallback(BundleCallback resultCallback) throws RemoteException;
    void setEventParams(Bundle bundle, long timestamp) throws RemoteException;
    void fetchBundle(Bundle bundle, BundleCallback resultCallback, long timestamp)
            throws RemoteException;
    void setScreenName(String screenName, long timestamp) throws RemoteException;
    void fetchString(String key, BundleCallback resultCallback) throws RemoteException;
    void logEventWithOrigin(String origin, String name, IObjectWrapper eventData, boolean flag,
                            long timestamp) throws RemoteException;
    void fetchProperty(String key, String cached, BundleCallback resultCallback)
            throws RemoteException;
    void logEventFull(String eventName, String message, Bundle bundle, boolean flag, boolean flag2,
                      long timestamp) throws RemoteException;
    void fetchUserProperties(String id, String name, boolean flag, BundleCallback resultCallback)
            throws RemoteException;
    void endSession(IObjectWrapper eventData, long timestamp) throws RemoteException;
    void unregisterCallback(BundleCallback resultCallback) throws RemoteException;
    void setDefaultParams(Bundle bundle, long timestamp) throws RemoteException;
    void setRemoteUserId(String userId, long timestamp) throws RemoteException;
    /**
     * Called by ActivityDestroyedTask with the wrapped activity and the task's timestamp.
     */
    void startTracking(IObjectWrapper eventData, long timestamp) throws RemoteException;
    void removeCallback(BundleCallback resultCallback) throws RemoteException;
    void stopTracking(IObjectWrapper eventData, long timestamp) throws RemoteException;
    void clearCallback(BundleCallback resultCallback) throws RemoteException;
    void logRemoteEvent(String name, String cached, Bundle bundle) throws RemoteException;
    void resetSession(IObjectWrapper eventData, long timestamp) throws RemoteException;
    void resetCallback(BundleCallback resultCallback) throws RemoteException;
}
