/*
 * Serves binder requests by turning each numbered transaction into a binder object for the caller.
 * dispatchTransaction reads the arguments in the exact order the caller wrote them. Most cases
 * then check that nothing is left over. The result comes from getCache, getData, getImage,
 * getCallback or loadWalletService, or is built directly from a SecondValue created from the
 * unwrapped Context, a ServiceManager and a version int. Each handled case writes a no-exception
 * header and then the result binder; unknown codes return false.
 */
package ads.banner.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ui.helper.util.UiHelper;
import app.core.internal.BinderBase;
import app.core.internal.AnalyticsBridge;
import app.core.internal.ComponentHolder2;
import app.core.internal.ImpressionTracker;
import app.core.internal.ModuleBuilder;
import app.core.internal.AdSession;
import app.core.internal.Preconditions;
import app.core.internal.AppComponent5;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteServiceStub2;
import app.core.internal.SecondValue;
import app.core.internal.ServiceManager;
import app.core.internal.ServiceProxy4;
import app.core.internal.StringCallback;
import app.core.internal.TextSourceImpl;
import app.core.internal.ViewTracker2;
import app.core.internal.VersionParcelable;
import app.listeners.StringDecryptor;
import ads.webview.client.AdWebView;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;


import java.util.HashMap;
import java.util.Objects;

public abstract class AdServiceStub extends BinderBase implements CacheService {
    public AdServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    // Dispatches an incoming transaction by its code and writes the resulting binder to the reply.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel out, int flags) throws RemoteException {
        // Every handled case assigns this and writes it with ParcelUtils.writeBinder; cases 4 and
        // 7 leave it null.
        IInterface result;

        switch (i) {
            // Cases 1, 2 and 13 share one wire layout: object wrapper, AdSizeParcel, string,
            // ServiceManager binder, int. They differ only in which method builds the result.
            case 1:
                IObjectWrapper adWrapper1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel1 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                String section1 = parcel.readString();
                ServiceManager serviceManager1 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version1 = parcel.readInt();
                // This runs after the last field is read, so the reads above must match the
                // caller's field order and count exactly.
                ParcelUtils.enforceNoDataAvail(parcel);
                result = getCache(adWrapper1, adSizeParcel1, section1, serviceManager1, version1);
                // The caller reads the exception header before the payload, so this must come
                // before writeBinder.
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 2:
                IObjectWrapper adWrapper2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel2 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                String section2 = parcel.readString();
                ServiceManager serviceManager2 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version2 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                result = getData(adWrapper2, adSizeParcel2, section2, serviceManager2, version2);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 3:
                IObjectWrapper loadAd = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String adUnitId = parcel.readString();
                ServiceManager serviceManager = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                // The wrapper must hold a Context; otherwise the cast throws ClassCastException
                // before anything is written to the reply.
                Context context = (Context) ObjectWrapper.unwrap(loadAd);
                // Cases 6, 14, 15, 16 and 17 create the component the same way from context,
                // service manager and version.
                SecondValue create = SecondValue.create(context, serviceManager, version);
                result = new TextSourceImpl(create, context, adUnitId);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 4:
                // The binder is read and discarded, but it must still be consumed so that
                // enforceNoDataAvail sees an empty remainder; the reply carries a null result.
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                result = null;
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 5:
                IObjectWrapper wrapper1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // Both wrappers must unwrap to FrameLayout instances, or the casts below throw
                // ClassCastException.
                IObjectWrapper wrapper2 = UiHelper.readAdContextFromParcel(parcel, parcel);
                FrameLayout frameLayout1 = (FrameLayout) ObjectWrapper.unwrap(wrapper1);
                FrameLayout frameLayout2 = (FrameLayout) ObjectWrapper.unwrap(wrapper2);
                result = new ViewTracker2(frameLayout1, frameLayout2);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 6:
                IObjectWrapper wrapper6 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ServiceManager serviceManager6 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version6 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context6 = (Context) ObjectWrapper.unwrap(wrapper6);
                SecondValue component6 = SecondValue.create(context6, serviceManager6, version6);
                ModuleBuilder builder = component6.newModuleBuilder();
                // These checks throw NullPointerException if the builder or context is null,
                // before the context is stored on the builder.
                Objects.requireNonNull(builder);
                Objects.requireNonNull(context6);
                builder.context = context6;
                // The built module's componentProvider supplies the AdSession that is returned.
                result = (AdSession) builder.build().componentProvider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 7:
                // This has the same layout and null result as case 4.
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                result = null;
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 8:
                IObjectWrapper bindContext8 = UiHelper.readAdContextFromParcel(parcel, parcel);
                // The whole argument comes from readAdContextFromParcel, and loadWalletService
                // produces the result.
                result = loadWalletService(bindContext8);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 9:
                IObjectWrapper bindContext9 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                int version9 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context contextInBindContext9 = (Context) ObjectWrapper.unwrap(bindContext9);
                // Only context and version come from the caller here; the ServiceManager slot is
                // null, unlike the other SecondValue cases.
                SecondValue component9 = SecondValue.create(contextInBindContext9, null, version9);
                result = component9.getRuntime();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 10:
                IObjectWrapper wrapper10 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel10 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                String section10 = parcel.readString();
                int value10 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context10 = (Context) ObjectWrapper.unwrap(wrapper10);
                // The version int is wrapped in a VersionParcelable with a false flag, and the
                // AdWebView is built directly, with no SecondValue.
                result = new AdWebView(context10, adSizeParcel10, section10, new VersionParcelable(value10, false));
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 11:
                IObjectWrapper wrapper11a = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper wrapper11b = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper wrapper11c = UiHelper.readAdContextFromParcel(parcel, parcel);
                View view = (View) ObjectWrapper.unwrap(wrapper11a);
                // The second and third wrappers must hold HashMap instances; any other Map type
                // fails the cast.
                HashMap map1 = (HashMap) ObjectWrapper.unwrap(wrapper11b);
                HashMap map2 = (HashMap) ObjectWrapper.unwrap(wrapper11c);
                result = new ImpressionTracker(view, map1, map2);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 12:
                IObjectWrapper wrapper12 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String section12 = parcel.readString();
                ServiceManager serviceManager12 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version12 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                // This uses the same layout as case 3 (wrapper, string, ServiceManager, int), but
                // getCallback produces the result instead of a TextSourceImpl.
                result = getCallback(wrapper12, section12, serviceManager12, version12);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 13:
                IObjectWrapper wrapper13 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel13 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                String section13 = parcel.readString();
                ServiceManager serviceManager13 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version13 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                result = getImage(wrapper13, adSizeParcel13, section13, serviceManager13, version13);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 14:
                IObjectWrapper wrapper14 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ServiceManager serviceManager14 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version14 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context14 = (Context) ObjectWrapper.unwrap(wrapper14);
                SecondValue component14 = SecondValue.create(context14, serviceManager14, version14);
                // Cases 14, 15 and 17 read the same three fields as case 6 and differ only in
                // which getter on the component supplies the result.
                result = component14.getPushNotificationHandler();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 15:
                IObjectWrapper wrapper15 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ServiceManager serviceManager15 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version15 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context15 = (Context) ObjectWrapper.unwrap(wrapper15);
                SecondValue component15 = SecondValue.create(context15, serviceManager15, version15);
                result = component15.getNativeAdLoader();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 16:
                IObjectWrapper contextBinder16 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ServiceManager serviceManager16 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version16 = parcel.readInt();
                IBinder callbackBinder = parcel.readStrongBinder();
                StringCallback callback = null;
                // A null callback binder leaves callback null, and the requireNonNull below then
                // throws NullPointerException before a reply is written.
                if (callbackBinder != null) {
                    // queryLocalInterface returns the local object when the callback lives in this
                    // process; otherwise the binder is wrapped in a ServiceProxy4 proxy.
                    IInterface existing = callbackBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (existing instanceof StringCallback) {
                        callback = (StringCallback)existing;
                    } else {
                        callback = new ServiceProxy4(callbackBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context16 = (Context) ObjectWrapper.unwrap(contextBinder16);
                SecondValue component16 = SecondValue.create(context16, serviceManager16, version16);
                ComponentHolder2 holder = component16.newComponentHolder2();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(context16);
                holder.context = context16;
                Objects.requireNonNull(callback);
                holder.handler = callback;
                Preconditions.checkNotNull(holder.context, Context.class);
                Preconditions.checkNotNull(holder.handler, StringCallback.class);
                // The holder's factory, context and handler must all be set before this point,
                // because AppComponent5 takes them as constructor arguments.
                AppComponent5 bridge = new AppComponent5(holder.factory, holder.context, holder.handler);
                result = (AnalyticsBridge) bridge.bridgeProvider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            case 17:
                IObjectWrapper wrapper17a = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ServiceManager serviceManager17 = RemoteServiceStub2.asInterface(parcel.readStrongBinder());
                int version17 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                Context context17 = (Context) ObjectWrapper.unwrap(wrapper17a);
                SecondValue component17 = SecondValue.create(context17, serviceManager17, version17);
                result = component17.getAdSignalManager();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            default:
                // An unrecognized code returns false and leaves the reply untouched.
                return false;
        }
    }
}
