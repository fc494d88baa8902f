/*
 * Client side of MeasurementService for a remote binder. Each interface method takes a request
 * Parcel from obtainRequestParcel, which already holds the interface token, writes its arguments
 * in a fixed order and passes the parcel to transact with its own transaction code. transact sends
 * the call synchronously, rethrows any exception the remote side reported in the reply and
 * recycles both parcels. Failures, including the checked RemoteException, leave the methods
 * unchecked through sneakyThrow, which is why the overrides declare no throws clause.
 */
package app.measurement.service.ipc;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.lifecycle.tasks.SessionInfo;
import app.listeners.StringDecoder;


import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy implements MeasurementService, IInterface {
    /**
     * The remote binder that every call goes through; asBinder returns it too, so writing this
     * proxy into a parcel passes the remote object and not the proxy.
     */
    public final IBinder binder;
    /**
     * Interface token written at the head of each request, produced by the same StringDecoder call
     * that the stubs use.
     */
    public final String iface;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
        this.iface = StringDecoder.decode("");
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Starts every request: the token has to come before any argument, and the caller owns the
     * returned parcel until transact recycles it.
     */
    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(iface);
        return data;
    }

    public final void transact(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes the call synchronous, so the thread blocks until the remote side
                // has filled reply.
                binder.transact(code, data, reply, 0);
                // Reads the header the remote side wrote, such as writeNoException in
                // MeasurementCallbackStub, and rethrows any exception recorded there.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword only tells the compiler the path
            // ends here; its type parameter is inferred as RuntimeException at this call, so
            // RemoteException escapes without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void sendStringsWithBundleAndFlags(String first, String second, Bundle bundle, boolean firstFlag, boolean secondFlag, long value) {
        Parcel data = obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.write(data, bundle);
        // Booleans go as ints, 1 for true and 0 for false: with firstFlag true and secondFlag
        // false, the parcel gets 1 and then 0 after the bundle. The order of writes is the layout
        // the receiving side reads, so reordering them changes the protocol.
        data.writeInt(firstFlag ? 1 : 0);
        data.writeInt(secondFlag ? 1 : 0);
        data.writeLong(value);
        transact(2, data);
    }

    @Override
    public final void sendStringsWithWrapper(String first, String second, ObjectWrapper wrapper, boolean flag, long value) {
        Parcel data = obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.write(data, wrapper);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        transact(4, data);
    }

    @Override
    public final void sendWrappers(int value, String text, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) {
        Parcel data = obtainRequestParcel();
        data.writeInt(5);
        data.writeString(text);
        ParcelUtils.write(data, first);
        ParcelUtils.write(data, second);
        ParcelUtils.write(data, third);
        transact(33, data);
    }

    @Override
    public final void sendWrapper30(ObjectWrapper wrapper, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        data.writeLong(value);
        transact(30, data);
    }

    @Override
    public final void requestWithWrapper(ObjectWrapper wrapper, MeasurementCallback callback, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        // The callback is written into the request so the receiving side can reach it; a
        // MeasurementCallbackStub on this side handles incoming transaction code 1 by reading one
        // Bundle.
        ParcelUtils.write(data, callback);
        data.writeLong(value);
        transact(31, data);
    }

    @Override
    public final void sendWrapperWithInfo(ObjectWrapper wrapper, SessionInfo info, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        ParcelUtils.write(data, info);
        data.writeLong(value);
        // This code 1 belongs to the service binder and is separate from the callback's code 1,
        // since each binder interprets its own codes.
        transact(1, data);
    }

    @Override
    public final void sendWrapperWithBundle(ObjectWrapper wrapper, Bundle bundle, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        ParcelUtils.write(data, bundle);
        data.writeLong(value);
        transact(27, data);
    }

    @Override
    public final void sendWrapperWithStrings(ObjectWrapper wrapper, String first, String second, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        data.writeString(first);
        data.writeString(second);
        data.writeLong(value);
        transact(15, data);
    }

    @Override
    public final void requestCallback17(MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        // Callback-only requests carry just the token and the callback; codes 16, 17, 19, 21 and
        // 22 share this layout and differ only in code.
        ParcelUtils.write(data, callback);
        transact(17, data);
    }

    @Override
    public final void sendBundle8(Bundle bundle, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, bundle);
        data.writeLong(value);
        // Same layout as sendBundle44, so only the code, 8 or 44, tells the receiver which
        // operation is meant.
        transact(8, data);
    }

    @Override
    public final void requestWithBundle(Bundle bundle, MeasurementCallback callback, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, bundle);
        ParcelUtils.write(data, callback);
        data.writeLong(value);
        transact(32, data);
    }

    @Override
    public final void sendString23(String text, long value) {
        Parcel data = obtainRequestParcel();
        data.writeString(text);
        data.writeLong(value);
        transact(23, data);
    }

    @Override
    public final void requestWithString(String text, MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(text);
        ParcelUtils.write(data, callback);
        transact(6, data);
    }

    @Override
    public final void requestWithStrings(String first, String second, MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.write(data, callback);
        transact(10, data);
    }

    @Override
    public final void requestWithStringsAndFlag(String first, String second, boolean flag, MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        // The flag goes through ParcelUtils rather than the writeInt encoding the other methods
        // use, so its wire form depends on that helper.
        ParcelUtils.write(data, flag);
        ParcelUtils.write(data, callback);
        transact(5, data);
    }

    @Override
    public final void sendWrapper26(ObjectWrapper wrapper, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        // Wrapper-plus-long layout shared by codes 25, 26, 28, 29 and 30.
        data.writeLong(value);
        transact(26, data);
    }

    @Override
    public final void requestCallback21(MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, callback);
        transact(21, data);
    }

    @Override
    public final void sendBundle44(Bundle bundle, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, bundle);
        data.writeLong(value);
        transact(44, data);
    }

    @Override
    public final void sendString24(String text, long value) {
        Parcel data = obtainRequestParcel();
        data.writeString(text);
        data.writeLong(value);
        transact(24, data);
    }

    @Override
    public final void sendWrapper28(ObjectWrapper wrapper, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        data.writeLong(value);
        transact(28, data);
    }

    @Override
    public final void requestCallback16(MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, callback);
        transact(16, data);
    }

    @Override
    public final void sendWrapper25(ObjectWrapper wrapper, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        data.writeLong(value);
        transact(25, data);
    }

    @Override
    public final void requestCallback19(MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, callback);
        transact(19, data);
    }

    @Override
    public final void sendStringsWithBundle(String first, String second, Bundle bundle) {
        Parcel data = obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.write(data, bundle);
        // No trailing long here, unlike the other bundle requests.
        transact(9, data);
    }

    @Override
    public final void sendWrapper29(ObjectWrapper wrapper, long value) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, wrapper);
        data.writeLong(value);
        transact(29, data);
    }

    @Override
    public final void requestCallback22(MeasurementCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtils.write(data, callback);
        transact(22, data);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, whatever its class,
        // is what propagates.
        throw (T) thrown;
    }
}
