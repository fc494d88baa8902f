/*
 * Binder-style callback interface, extending IInterface, whose methods set mode, priority and tag,
 * deliver results and state, send messages and events, report errors, and step through calls such
 * as begin, pause, resume, finish and close. Only some methods declare RemoteException, so callers
 * need to catch it for those alone.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback3 extends IInterface {
    void setMode(int i);
    void deliverResult(StringIntPair stringIntPair);
    void deliverState(EventParams eventParams);
    void setPriority(int i) throws RemoteException;
    void setTag(String str);
    void bindName(RemoteService5 remoteService5, String str) throws RemoteException;
    void commit();
    void pause() throws RemoteException;
    void resume();
    void finish() throws RemoteException;
    void close();
    void begin();
    void flush() throws RemoteException;
    void reportError(int i, String str) throws RemoteException;
    void report(String str, String str2) throws RemoteException;
    void sendMessage(ParcelableInfo parcelableInfo);
    void sendEvent(ParcelableInfo parcelableInfo) throws RemoteException;
    void end();
    void cancel() throws RemoteException;
    void reset();
    void clear() throws RemoteException;
}
