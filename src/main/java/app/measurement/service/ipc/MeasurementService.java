/*
 * Contract for the measurement service calls: each method maps to one binder transaction,
 * ServiceProxy encodes it for a remote binder, and MeasurementServiceStub.asInterface chooses
 * between a same-process implementation and that proxy. Methods taking a MeasurementCallback send
 * a callback binder along with the request.
 */
package app.measurement.service.ipc;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.lifecycle.tasks.SessionInfo;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// Numbers in method names are the transaction codes the calls are sent with.
public interface MeasurementService extends IInterface {
    /**
     * Sent as transaction 33, with the string and the three wrappers following a leading int.
     */
    void sendWrappers(int value, String text, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;
    /**
     * Wherever a method takes a long, ServiceProxy writes it after all other arguments.
     */
    void sendWrapper30(ObjectWrapper wrapper, long value) throws RemoteException;
    /**
     * Sent as transaction 31; requestWithBundle uses 32, and requestWithString, requestWithStrings
     * and requestWithStringsAndFlag use 6, 10 and 5.
     */
    void requestWithWrapper(ObjectWrapper wrapper, MeasurementCallback callback, long value) throws RemoteException;
    /**
     * Sent as transaction 1, with sendWrapperWithBundle on 27 and sendWrapperWithStrings on 15.
     */
    void sendWrapperWithInfo(ObjectWrapper wrapper, SessionInfo info, long value) throws RemoteException;
    void sendWrapperWithBundle(ObjectWrapper wrapper, Bundle bundle, long value) throws RemoteException;
    void sendWrapperWithStrings(ObjectWrapper wrapper, String first, String second, long value) throws RemoteException;
    void requestCallback17(MeasurementCallback callback) throws RemoteException;
    void sendBundle8(Bundle bundle, long value) throws RemoteException;
    void requestWithBundle(Bundle bundle, MeasurementCallback callback, long value) throws RemoteException;
    void sendString23(String text, long value) throws RemoteException;
    void requestWithString(String text, MeasurementCallback callback) throws RemoteException;
    void requestWithStrings(String first, String second, MeasurementCallback callback) throws RemoteException;
    /**
     * Sent as transaction 4; sendStringsWithBundleAndFlags uses 2 and sendStringsWithBundle uses
     * 9.
     */
    void sendStringsWithWrapper(String first, String second, ObjectWrapper wrapper, boolean flag, long value) throws RemoteException;
    void sendStringsWithBundleAndFlags(String first, String second, Bundle bundle, boolean firstFlag, boolean secondFlag, long value) throws RemoteException;
    void requestWithStringsAndFlag(String first, String second, boolean flag, MeasurementCallback callback) throws RemoteException;
    void sendWrapper26(ObjectWrapper wrapper, long value) throws RemoteException;
    void requestCallback21(MeasurementCallback callback) throws RemoteException;
    void sendBundle44(Bundle bundle, long value) throws RemoteException;
    void sendString24(String text, long value) throws RemoteException;
    void sendWrapper28(ObjectWrapper wrapper, long value) throws RemoteException;
    void requestCallback16(MeasurementCallback callback) throws RemoteException;
    void sendWrapper25(ObjectWrapper wrapper, long value) throws RemoteException;
    void requestCallback19(MeasurementCallback callback) throws RemoteException;
    void sendStringsWithBundle(String first, String second, Bundle bundle) throws RemoteException;
    void sendWrapper29(ObjectWrapper wrapper, long value) throws RemoteException;
    void requestCallback22(MeasurementCallback callback) throws RemoteException;
}
