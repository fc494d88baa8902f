/*
 * Server side of a Binder interface whose operations are the abstract ServiceApi methods:
 * dispatchTransaction reads each transaction code's arguments from data, calls the matching method
 * and writes any result into reply. A binder argument becomes a typed object by first asking the
 * binder for a same-process implementation and otherwise wrapping it in a proxy class, so a
 * subclass gets something callable either way. A handled case writes the exception header before
 * any result, booleans travel as ints, and codes with no case return false.
 */
package ads.banner.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.BinderBase;
import ads.sdk.mobile.core.common.util.Consumer;
import app.core.internal.ConsumerProxy;
import app.core.internal.ParcelUtils;
import app.core.internal.Holder2;
import app.core.internal.PlaybackHandlerProxy;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.core.internal.RemoteCryptoService;
import app.core.internal.ServiceCallbacks;
import app.core.internal.ServiceProxy3;
import app.core.internal.ResultListener4;
import app.core.internal.RemoteServiceProxy10;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ManagerStub extends BinderBase implements ServiceApi {

    public ManagerStub() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Returns true when the code was handled, so reply is valid, and false for a code the switch
     * has no case for, such as 16, 17, 27 or 28.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        IInterface appOpenAd;
        // Shared by cases 3, 4 and 23 to hold the boolean answer before it is encoded into reply.
        boolean invoked;

        switch (code) {
            case 1:
                // Getter cases follow one pattern: call the method, write the exception header,
                // then pass the returned interface to ParcelUtils.writeBinder; cases 26, 32, 33
                // and 41 repeat it.
                final IInterface mgr = getToken();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, mgr);
                return true;
            case 2:
                clearCache();
                reply.writeNoException();
                return true;
            case 3: {
                invoked = isReady();
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                // A boolean goes out as an int, 1 for true and 0 for false, so the receiving side
                // must use readInt and treat any nonzero value as true.
                reply.writeInt(invoked ? 1 : 0);
                return true;
            }
            case 4:
                // The request is the only argument for code 4, so the end-of-data check follows it
                // directly and runs before canBind sees the request.
                final AdRequestParcel request = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                invoked = canBind(request);
                reply.writeNoException();
                reply.writeInt(invoked ? 1 : 0);
                return true;
            case 5:
                stop();
                reply.writeNoException();
                return true;
            case 6:
                pause();
                reply.writeNoException();
                return true;
            case 7:
                // A null binder leaves callback null, and setCallbackHandler receives null.
                // Otherwise queryLocalInterface returns the object itself when the caller lives in
                // this process, and FullScreenCallbackProxy wraps a binder from another process so
                // that calls travel back over Binder.
                final IBinder cbBinder = data.readStrongBinder();
                Callback callback = null;
                if (cbBinder != null) {
                    IInterface itf = cbBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    // An object found locally that is not a Callback fails this test and is
                    // wrapped like a remote binder, so the cast below cannot throw.
                    if (itf instanceof Callback) {
                        callback = (Callback) itf;
                    } else {
                        callback = new FullScreenCallbackProxy(cbBinder);
                    }
                }

                ParcelUtils.enforceNoDataAvail(data);
                setCallbackHandler(callback);
                reply.writeNoException();

                return true;
            case 8:
                // Same unwrap pattern as code 7, with EventReportProxy as the wrapper for a remote
                // ResultListener.
                final IBinder rsBinder = data.readStrongBinder();
                ResultListener resListener = null;
                if (rsBinder != null) {
                    IInterface itf = rsBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof ResultListener) {
                        resListener = (ResultListener) itf;
                    } else {
                        resListener = new EventReportProxy(rsBinder);
                    }
                }

                ParcelUtils.enforceNoDataAvail(data);
                setResultListener(resListener);
                reply.writeNoException();

                return true;
            case 9:
                release();
                reply.writeNoException();
                return true;
            case 10:
                break;
            case 11:
                resume();
                reply.writeNoException();
                return true;
            case 12:
                // The Parcelable goes out after the header through ParcelUtils.writeParcelable;
                // code 37 sends getExtras the same way.
                final Parcelable config = getConfig();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, config);
                return true;
            case 13:
                // Reads one AdSizeParcel through its CREATOR and checks that nothing follows it
                // before applyConfig runs.
                final AdSizeParcel configParcelable = (AdSizeParcel) ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                applyConfig(configParcelable);
                reply.writeNoException();
                return true;
            case 14:
                // A remote RemoteService is wrapped in RemoteCryptoService; a local one is used as
                // is, and a null binder reaches addListener as null.
                final IBinder remoteService = data.readStrongBinder();
                RemoteService remService = null;
                if (remoteService != null) {
                    IInterface itf = remoteService.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof RemoteService) {
                        remService = (RemoteService) itf;
                    } else {
                        remService = new RemoteCryptoService(remoteService);
                    }
                }

                ParcelUtils.enforceNoDataAvail(data);
                addListener(remService);
                reply.writeNoException();
                return true;
            case 15:
                // The binder is read before the string, so the sender must write the callbacks
                // binder first and the action second; swapping them would misread both values and
                // fail the end-of-data check.
                IBinder serviceBinder = data.readStrongBinder();

                ServiceCallbacks callbacks = null;
                if (serviceBinder != null) {
                    IInterface itf = serviceBinder.queryLocalInterface(StringDecryptor.decrypt(
                            ""));
                    if (itf instanceof ServiceCallbacks) {
                        callbacks = (ServiceCallbacks) itf;
                    } else {
                        callbacks = new ServiceProxy3(serviceBinder);
                    }
                }
                // readString gives null when the sender wrote a null string, so connect may
                // receive a null action.
                final String action = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                connect(callbacks, action);
                reply.writeNoException();
                return true;
            // Codes 16 and 17 have no case and fall through to default.
            case 18:
                final String token = getKey();
                reply.writeNoException();
                reply.writeString(token);
                return true;
            case 19:
                final IBinder eventMange = data.readStrongBinder();
                Holder2 handler = null;
                if (eventMange != null) {
                    IInterface itf = eventMange.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof Holder2) {
                        handler = (Holder2) itf;
                    } else {
                        handler = new PlaybackHandlerProxy(eventMange);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setPlaybackHandler(handler);
                reply.writeNoException();
                return true;
            case 20:
                final IBinder fullBinder = data.readStrongBinder();
                ICallback delegate = null;
                if (fullBinder != null) {
                    IInterface itf = fullBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof ICallback) {
                        delegate = (ICallback) itf;
                    } else {
                        delegate = new PingProxyB(fullBinder);
                    }
                }

                ParcelUtils.enforceNoDataAvail(data);
                setDelegate(delegate);
                reply.writeNoException();
                return true;
            case 21:
                final IBinder serveCallback = data.readStrongBinder();
                ObserverProxy callbackReg = null;
                if (serveCallback != null) {
                    // Unlike the other binder cases, the remote wrapper here is the same
                    // ObserverProxy type that the instanceof test checks, so setObserver receives
                    // either an ObserverProxy or null.
                    IInterface itf = serveCallback.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof ObserverProxy) {
                        callbackReg = (ObserverProxy) itf;
                    } else {
                        callbackReg = new ObserverProxy(serveCallback);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setObserver(callbackReg);
                reply.writeNoException();
                return true;
            case 22: {
                ClassLoader loader = ParcelUtils.classLoader;
                // Any nonzero int counts as true, the same reading of the 1/0 encoding that code
                // 34 uses for the muted flag.
                final boolean isEnabled = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                setEnabled(isEnabled);
                reply.writeNoException();
                return true;
            }
            case 23: {
                invoked = isRunning();
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(invoked ? 1 : 0);
                return true;
            }
            case 24:
                final IBinder sourceBinder = data.readStrongBinder();
                Consumer consumer = null;
                if (sourceBinder != null) {
                    IInterface itf = sourceBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof Consumer) {
                        consumer = (Consumer) itf;
                    } else {
                        consumer = new ConsumerProxy(sourceBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setSource(consumer);
                reply.writeNoException();
                return true;
            case 25:
                // A null string written by the sender arrives as null, so setTag must cope with a
                // null descriptor.
                final String descriptor = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setTag(descriptor);
                reply.writeNoException();
                return true;
            case 26:
                final IInterface state = getState();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, state);
                return true;
            // Codes 27 and 28 have no case and reach default.
            case 29:
                final FlagsParcel stateChangeListener = (FlagsParcel) ParcelUtils.readParcelable(data,
                        FlagsParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setStateListener(stateChangeListener);
                reply.writeNoException();
                return true;
            case 30:
                final IntHolder filter = (IntHolder) ParcelUtils.readParcelable(data, IntHolder.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setFilter(filter);
                reply.writeNoException();
                return true;
            case 31:
                final String name = getName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            case 32:
                final IInterface listener = getListener();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, listener);
                return true;
            case 33:
                final IInterface callbackMan = getCallback();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, callbackMan);
                return true;
            case 34: {
                ClassLoader loader = ParcelUtils.classLoader;
                final boolean isMuted = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                setMuted(isMuted);
                reply.writeNoException();
                return true;
            }
            case 35:
                final String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 36:
                final IBinder errorMger = data.readStrongBinder();
                CacheCallback errorListener = null;
                if (errorMger != null) {
                    IInterface itf = errorMger.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof CacheCallback) {
                        errorListener = (CacheCallback) itf;
                    } else {
                        errorListener = new TaskProxy(errorMger);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setErrorListener(errorListener);
                reply.writeNoException();
                return true;
            case 37:
                final Parcelable extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 38:
                final String label = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setLabel(label);
                reply.writeNoException();
                return true;
            case 39:
                final IntParcel request2 = (IntParcel) ParcelUtils.readParcelable(data, IntParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                sendRequest(request2);
                reply.writeNoException();
                return true;
            case 40:
                final IBinder rmMger = data.readStrongBinder();
                ResultListener4 callbackHandler = null;
                if (rmMger != null) {
                    IInterface itf = rmMger.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof ResultListener4) {
                        callbackHandler = (ResultListener4) itf;
                    } else {
                        callbackHandler = new RemoteServiceProxy10(rmMger);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                attachView(callbackHandler);
                reply.writeNoException();
                return true;
            case 41:
                final IInterface session = getSession();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, session);
                return true;
            case 42:
                final IBinder policy = data.readStrongBinder();
                AdStateListener stateListener = null;
                if (policy != null) {
                    IInterface itf = policy.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof AdStateListener) {
                        stateListener = (AdStateListener) itf;
                    } else {
                        stateListener = new ConsentProxy(policy);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setPolicy(stateListener);
                reply.writeNoException();
                return true;
            case 43:
                // Reads a parcelable and then a binder, in that order, and checks for leftover
                // data only after both have been read; a sender that writes them in the other
                // order breaks the read.
                final AdRequestParcel resReg = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                final IBinder eventQue = data.readStrongBinder();
                ResultCallback resultCallback = null;
                if (eventQue != null) {
                    IInterface itf = eventQue.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof ResultCallback) {
                        resultCallback = (ResultCallback) itf;
                    } else {
                        resultCallback = new LoaderCallbackProxy(eventQue);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                bindService(resReg, resultCallback);
                reply.writeNoException();
                return true;
            case 44:
                // IObjectWrapper.Stub.asInterface does the local-or-proxy lookup itself and gives
                // null for a null binder, so this case needs no explicit queryLocalInterface step.
                final IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setToken(context);
                reply.writeNoException();
                return true;
            case 45:
                final IBinder regReg = data.readStrongBinder();
                LoaderCallback loaderCallback = null;
                if (regReg != null) {
                    IInterface itf = regReg.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (itf instanceof LoaderCallback) {
                        loaderCallback = (LoaderCallback) itf;
                    } else {
                        loaderCallback = new AdEventProxy(regReg);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                registerObserver(loaderCallback);
                reply.writeNoException();
                return true;

            // An unknown code leaves reply untouched and returns false, so the caller of
            // dispatchTransaction can treat the transaction as not understood.
            default:
                return false;
        }

        // Only case 10 breaks out of the switch and reaches this point; every other handled case
        // writes its own header and returns from inside the switch.
        reply.writeNoException();
        return true;
    }
}
