/*
 * Remote session API in which each method is one Binder call. SessionProxy implements it by
 * sending the arguments under a transaction code, and the tasks in this package reach it through
 * their session's service field. Every method can throw RemoteException when the cross-process
 * call fails. Methods with a long time take the caller's timestamp, which for the tasks is the
 * startTime they inherit from RemoteTask.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SessionService extends IInterface {
   void addListener(SessionCallback callback) throws RemoteException;

   void attachListener(IObjectWrapper context, SessionCallback callback, long time) throws RemoteException;

   void clearListeners(SessionCallback callback) throws RemoteException;

   void dispatchBatch(int type, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;

   void launchActivity(IObjectWrapper context, String category, String action, long time) throws RemoteException;

   void notifyError(String key, long time) throws RemoteException;

   void notifyFinished(IObjectWrapper context, long time) throws RemoteException;

   void notifyPaused(IObjectWrapper context, long time) throws RemoteException;

   void notifyResumed(IObjectWrapper context, long time) throws RemoteException;

   void notifyStarted(IObjectWrapper context, long time) throws RemoteException;

   void notifyStopped(IObjectWrapper context, long time) throws RemoteException;

   void notifyTimeout(String key, long time) throws RemoteException;

   void onExtrasReceived(Bundle extras, long time) throws RemoteException;

   void recordEvent(String key, String value, Bundle extras, boolean flag, boolean secondFlag, long time) throws RemoteException;

   /**
    * Returns nothing directly; results reach the caller through the callback, which RegisterTask
    * backs with a BlockingBundleResult.
    */
   void register(String key, String value, SessionCallback callback) throws RemoteException;

   void registerListener(Bundle extras, SessionCallback callback, long time) throws RemoteException;

   void removeListener(SessionCallback callback) throws RemoteException;

   void requestPermission(String key, String value, boolean flag, SessionCallback callback) throws RemoteException;

   /**
    * The only call that takes a key, a value and a Bundle without a time.
    */
   void sendBundle(String key, String value, Bundle extras) throws RemoteException;

   void sendExtras(Bundle extras, long time) throws RemoteException;

   void sendMessage(String key, String value, IObjectWrapper context, boolean flag, long time) throws RemoteException;

   void sendWithExtras(IObjectWrapper context, Bundle extras, long time) throws RemoteException;

   /**
    * SessionInfo must stay in the numbered field layout that SessionInfoCreator reads.
    */
   void startTracking(IObjectWrapper context, SessionInfo info, long time) throws RemoteException;

   void subscribe(String key, SessionCallback callback) throws RemoteException;

   void unregisterListener(SessionCallback callback) throws RemoteException;

   void unsubscribe(SessionCallback callback) throws RemoteException;
}
