/*
 * Routes incoming binder transactions, numbered 1 to 19, to the measurement client reached through
 * the subclass's ServiceHost view. dispatchTransaction reads each code's arguments from the
 * request Parcel, then either calls the client directly or builds a task and hands it to the
 * client's executor. Several codes block on a BlockingBundleResult with a timeout and write the
 * result, or a default, into the reply. A concrete subclass must also be a ServiceHost, since
 * every handled code casts this to it. Unknown codes return false so the caller can treat them as
 * unhandled.
 */
package app.core.internal;


import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.lifecycle.tasks.AddCallbackTask;
import app.lifecycle.tasks.BlockingBundleResult;
import app.lifecycle.tasks.BundleRequestTask;
import app.lifecycle.tasks.CallbackDetachTask;
import app.lifecycle.tasks.CallbackRemoveTask;
import app.lifecycle.tasks.ClearStringTask;
import app.lifecycle.tasks.DeferredCallbackTask;
import app.lifecycle.tasks.LaunchActivityTask;
import app.lifecycle.tasks.ListenerTask;
import app.lifecycle.tasks.LogEventTask;
import app.lifecycle.tasks.MeasurementClient;
import app.lifecycle.tasks.RegisterCallbackTask;
import app.lifecycle.tasks.RegisterTask;
import app.lifecycle.tasks.SendBundleTask;
import app.lifecycle.tasks.SendExtrasTask;
import app.lifecycle.tasks.SetPropertyTask;
import app.lifecycle.tasks.StringRequestTask;
import app.lifecycle.tasks.UnregisterCallbackTask;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Abstract base whose single method decodes requests by code; the base constructor receives a
 * string from StringDecryptor.
 */
public abstract class BridgeStub extends BinderBase implements RemoteService3 {
    public BridgeStub() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Each case reads its arguments in a fixed order that must match how the caller wrote the
     * Parcel, or later reads get the wrong values.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Fire-and-forget bundle send: the client's sendBundle runs on the binder thread with
            // false and its return value is ignored.
            case 1: {
                Bundle param2 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                ((ServiceHost) this).sdk.client.sendBundle(param2, false);
                reply.writeNoException();
                return true;
            }
            // Same call as code 1 but with true, and the bundle it returns is written into the
            // reply after the no-exception marker.
            case 2: {
                Bundle param2 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                Bundle param3 = ((ServiceHost) this).sdk.client.sendBundle(param2, true);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, param3);
                return true;
            }
            // Reads two strings and a bundle, then queues a LogEventTask with no Activity and both
            // flags true; nothing is written back beyond the no-exception marker.
            case 3: {
                String param2 = data.readString();
                String param3 = data.readString();
                Bundle param5 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    LogEventTask param7 = new LogEventTask(param0, null, param2, param3, param5, true, true);
                    param0.executor.execute(param7);
                    reply.writeNoException();
                    return true;
                }
                // When the client is null, throw null raises a NullPointerException, so no reply
                // is written; the same pattern ends each guarded case below.
                throw null;
            }
            case 4: {
                String param2 = data.readString();
                String param3 = data.readString();
                // The wrapper is read through UiHelper, and this case skips the end-of-data check
                // the other argument-reading cases make.
                IObjectWrapper param4 = UiHelper.readObjectWrapper(data, data);
                ServiceHost param0 = (ServiceHost) this;
                Object param5 = null;
                // A null wrapper leaves the value null rather than failing, and the task receives
                // that null.
                if (param4 != null) {
                    param5 = ObjectWrapper.unwrap(param4);
                }
                MeasurementClient param6 = param0.sdk.client;
                if (param6 != null) {
                    SetPropertyTask param8 = new SetPropertyTask(param6, param2, param3, param5, true);
                    param6.executor.execute(param8);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Reads two strings and an int flag, where any non-zero int means true, then waits for
            // the task's bundle with timeout argument 5000.
            case 5: {
                String param2 = data.readString();
                String param3 = data.readString();
                ClassLoader param4 = ParcelUtils.classLoader;
                boolean param5 = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param6 = ((ServiceHost) this).sdk.client;
                if (param6 != null) {
                    BlockingBundleResult param7 = new BlockingBundleResult();
                    AddCallbackTask param8 = new AddCallbackTask(param6, param2, param3, param5, param7);
                    param6.executor.execute(param8);
                    Bundle param9 = (param7.awaitResult(5000L));
                    // A missing or empty bundle becomes an empty map; otherwise the map below is
                    // built.
                    Map param3_1 = (param9 == null || param9.size() == 0) ? Collections.emptyMap() : null;
                    if (param9 != null && param9.size() != 0) {
                        HashMap param8_1 = new HashMap(param9.size());
                        for (String param10 : param9.keySet()) {
                            Object param11 = param9.get(param10);
                            // Only Double, Long and String values are copied, so a bundle {a: 1L,
                            // b: true, c: "x"} is returned as {a: 1L, c: "x"}.
                            if (param11 instanceof Double || param11 instanceof Long || param11 instanceof String) {
                                param8_1.put(param10, param11);
                            }
                        }
                        param3_1 = param8_1;
                    }
                    reply.writeNoException();
                    reply.writeMap(param3_1);
                    return true;
                }
                throw null;
            }
            // Waits with timeout argument 10000 for an Integer result.
            case 6: {
                String param2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    DeferredCallbackTask param4 = new DeferredCallbackTask(param0, param2, param3);
                    param0.executor.execute(param4);
                    Integer param5 = (Integer) BlockingBundleResult.getTypedValue(param3.awaitResult(10000L), Integer.class);
                    // With no Integer, such as on timeout or a value of another type, the reply
                    // carries 25.
                    int param6 = param5 != null ? param5 : 25;
                    reply.writeNoException();
                    reply.writeInt(param6);
                    return true;
                }
                throw null;
            }
            case 7: {
                Bundle param2 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    SendExtrasTask param3 = new SendExtrasTask(param0, param2);
                    param0.executor.execute(param3);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Queues a SendBundleTask with two strings and a bundle and replies as soon as it is
            // queued, without waiting for the task.
            case 8: {
                String param2 = data.readString();
                String param3 = data.readString();
                Bundle param4 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    SendBundleTask param6 = new SendBundleTask(param0, param2, param3, param4);
                    param0.executor.execute(param6);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Waits with timeout argument 5000 for a List; a missing result is replied as an empty
            // list, never as null.
            case 9: {
                String param2 = data.readString();
                String param3 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param5 = new BlockingBundleResult();
                    RegisterTask param6 = new RegisterTask(param0, param2, param3, param5);
                    param0.executor.execute(param6);
                    List param7 = (List) BlockingBundleResult.getTypedValue(param5.awaitResult(5000L), List.class);
                    List param2_1 = param7 == null ? Collections.emptyList() : param7;
                    reply.writeNoException();
                    reply.writeList(param2_1);
                    return true;
                }
                throw null;
            }
            // Waits only with timeout argument 50 for a string result and writes whatever
            // awaitStringResult returns.
            case 10: {
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    CallbackDetachTask param4 = new CallbackDetachTask(param0, param3);
                    param0.executor.execute(param4);
                    String param5 = (param3.awaitStringResult(50L));
                    reply.writeNoException();
                    reply.writeString(param5);
                    return true;
                }
                throw null;
            }
            // Same shape as code 10, but with timeout argument 500.
            case 11: {
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    RegisterCallbackTask param4 = new RegisterCallbackTask(param0, param3);
                    param0.executor.execute(param4);
                    String param5 = (param3.awaitStringResult(500L));
                    reply.writeNoException();
                    reply.writeString(param5);
                    return true;
                }
                throw null;
            }
            // Waits with timeout argument 500 for a Long result.
            case 12: {
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    UnregisterCallbackTask param4 = new UnregisterCallbackTask(param0, param3);
                    param0.executor.execute(param4);
                    // The fallback seeds Random with System.nanoTime XOR the config's wall time
                    // and adds the pre-incremented connectionState, so each fallback also bumps
                    // that shared counter on the client.
                    Long param5 = (Long) BlockingBundleResult.getTypedValue(param3.awaitResult(500L), Long.class);
                    // without a result, fall back to a pseudo-random value
                    long param6 = param5 == null ? new Random(System.nanoTime() ^ param0.config.wallTimeMillis()).nextLong() + ++param0.connectionState : param5.longValue();
                    reply.writeNoException();
                    reply.writeLong(param6);
                    return true;
                }
                throw null;
            }
            // Queues a StringRequestTask for the given string and replies immediately.
            case 13: {
                String param2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    StringRequestTask param3 = new StringRequestTask(param0, param2);
                    param0.executor.execute(param3);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Queues a ClearStringTask for the given string and replies immediately.
            case 14: {
                String param2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    ClearStringTask param3 = new ClearStringTask(param0, param2);
                    param0.executor.execute(param3);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // The wrapper arrives as a strong binder; unwrapping casts to Activity, so a wrapped
            // non-Activity object throws ClassCastException.
            case 15: {
                IObjectWrapper param2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String param3 = data.readString();
                String param4 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ServiceHost param0 = (ServiceHost) this;
                Activity param6 = null;
                if (param2 != null) {
                    param6 = (Activity) ObjectWrapper.unwrap(param2);
                }
                MeasurementClient param0_1 = param0.sdk.client;
                if (param0_1 != null) {
                    LaunchActivityTask param7 = new LaunchActivityTask(param0_1, param6, param3, param4);
                    param0_1.executor.execute(param7);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Same wait-for-string shape as code 11, with timeout argument 500.
            case 16: {
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    ListenerTask param4 = new ListenerTask(param0, param3);
                    param0.executor.execute(param4);
                    String param5 = (param3.awaitStringResult(500L));
                    reply.writeNoException();
                    reply.writeString(param5);
                    return true;
                }
                throw null;
            }
            // Same wait-for-string shape as code 11, with timeout argument 500, using a
            // CallbackRemoveTask.
            case 17: {
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BlockingBundleResult param3 = new BlockingBundleResult();
                    CallbackRemoveTask param4 = new CallbackRemoveTask(param0, param3);
                    param0.executor.execute(param4);
                    String param5 = (param3.awaitStringResult(500L));
                    reply.writeNoException();
                    reply.writeString(param5);
                    return true;
                }
                throw null;
            }
            // Reads resolvedId straight from the client on the binder thread, with no task or
            // wait; the client is dereferenced without a null check.
            case 18: {
                String param2 = ((ServiceHost) this).sdk.client.resolvedId;
                reply.writeNoException();
                reply.writeString(param2);
                return true;
            }
            case 19: {
                Bundle param2 = ((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                ParcelUtils.enforceNoDataAvail(data);
                MeasurementClient param0 = ((ServiceHost) this).sdk.client;
                if (param0 != null) {
                    BundleRequestTask param3 = new BundleRequestTask(param0, param2);
                    param0.executor.execute(param3);
                    reply.writeNoException();
                    return true;
                }
                throw null;
            }
            // Returning false reports the code as unhandled to the caller.
            default: {
                return false;
            }
        }
    }
}
