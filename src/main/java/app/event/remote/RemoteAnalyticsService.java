package app.event.remote;

import sdk.mobile.services.common.wrapper.EventData;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAnalyticsService extends IInterface {
    void logEventRemote(int level, String message, EventData eventData, EventData eventData2,
                        EventData eventData3) throws RemoteException;
    void beginAdUnitSession(EventData eventData, long timestamp) throws RemoteException;
    void queryValue(EventData eventData, ResultCallback resultCallback, long timestamp)
            throws RemoteException;
    void queryCollection(EventData eventData, ValueCallback valueCallback, long timestamp)
            throws RemoteException;
    void logEventBundle(EventData eventData, Bundle bundle, long timestamp) throws RemoteException;
    void setRemoteUserProperty(EventData eventData, String key, String value, long timestamp)
            throws RemoteException;
    void registerCallback(ResultCallback resultCallback) throws RemoteException;
    void setEventParams(Bundle bundle, long timestamp) throws RemoteException;
    void fetchBundle(Bundle bundle, ResultCallback resultCallback, long timestamp)
            throws RemoteException;
    void setScreenName(String screenName, long timestamp) throws RemoteException;
    void fetchString(String key, ResultCallback resultCallback) throws RemoteException;
    void logEventWithOrigin(String origin, String name, EventData eventData, boolean flag,
                            long timestamp) throws RemoteException;
    void fetchProperty(String key, String cached, ResultCallback resultCallback)
            throws RemoteException;
    void logEventFull(String eventName, String message, Bundle bundle, boolean flag, boolean flag2,
                      long timestamp) throws RemoteException;
    void fetchUserProperties(String id, String name, boolean flag, ResultCallback resultCallback)
            throws RemoteException;
    void endSession(EventData eventData, long timestamp) throws RemoteException;
    void unregisterCallback(ResultCallback resultCallback) throws RemoteException;
    void setDefaultParams(Bundle bundle, long timestamp) throws RemoteException;
    void setRemoteUserId(String userId, long timestamp) throws RemoteException;
    void startTracking(EventData eventData, long timestamp) throws RemoteException;
    void removeCallback(ResultCallback resultCallback) throws RemoteException;
    void stopTracking(EventData eventData, long timestamp) throws RemoteException;
    void clearCallback(ResultCallback resultCallback) throws RemoteException;
    void logRemoteEvent(String name, String cached, Bundle bundle) throws RemoteException;
    void resetSession(EventData eventData, long timestamp) throws RemoteException;
    void resetCallback(ResultCallback resultCallback) throws RemoteException;
}
