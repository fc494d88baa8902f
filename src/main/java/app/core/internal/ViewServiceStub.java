package app.core.internal;


import ads.banner.internal.ParcelHolder;
import ads.signals.webview.AdSignalManager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import android.graphics.Point;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewServiceStub extends BinderBase implements ServiceBridge {

    public static final int NO_FLAGS = 0;

    public ViewServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    /** Adds the signal JavaScript interface to an app's WebView. */
    public abstract void registerWebView(IObjectWrapper webViewContext);

    /** Collects the query-info signals for a token request and answers through the sink. */
    public abstract void handleTokenRequest(IObjectWrapper contextParcel, TokenRequest request, MessageSink sink);

    /** Opens a Custom Tabs session for a click (the wrapped intent back, or a wrapped null). */
    public abstract IObjectWrapper connectCustomTabs(IObjectWrapper intent, IObjectWrapper flags, String sessionName, IObjectWrapper intentFlags);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        View view = null;
        MessageSink callback = null;
        switch (code) {
            case 1: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                TokenRequest request = (TokenRequest) ParcelUtils.readParcelable(data, TokenRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    callback = localInterface instanceof MessageSink
                            ? (MessageSink) localInterface
                            : new MessageSinkProxy(binder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                ((AdSignalManager) this).handleTokenRequest(adContext, request, callback);
                break;
            }
            case 2: {
                IObjectWrapper motionEventWrapper = UiHelper.readWrapper(data, data);
                AdSignalManager manager = (AdSignalManager) this;
                if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FORWARD_TOUCH_EVENTS)) {
                    break;
                }
                MotionEvent event = (MotionEvent) ObjectWrapper.unwrap(motionEventWrapper);
                SessionState2 anchorInfo = manager.sessionState;
                manager.lastUpPoint = SignalUtils.getLocalPoint(event,
                        anchorInfo != null ? anchorInfo.sessionData : view);
                if (event.getAction() == 0) {
                    manager.lastDownPoint = manager.lastUpPoint;
                }
                MotionEvent translatedEvent = MotionEvent.obtain(event);
                Point point = manager.lastUpPoint;
                translatedEvent.setLocation(point.x, point.y);
                manager.signalStorage.handler.trackTouch(translatedEvent);
                translatedEvent.recycle();
                break;
            }
            case 3: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            }
            // falls through
            case 4: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, null);
                return true;
            }
            case 5: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = KeyServiceStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((AdSignalManager) this).processSignalUris(uris, adContext, messageCallback, false);
                break;
            }
            case 6: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = KeyServiceStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((AdSignalManager) this).processClickUris(uris, adContext, messageCallback, false);
                break;
            }
            case 7: {
                SessionState2 anchorInfo = (SessionState2) ParcelUtils.readParcelable(data, SessionState2.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                AdSignalManager manager = (AdSignalManager) this;
                manager.sessionState = anchorInfo;
                manager.signalWorker.fillTo(1);
                break;
            }
            case 8: {
                IObjectWrapper viewWrapper = UiHelper.readWrapper(data, data);
                ((AdSignalManager) this).registerWebView(viewWrapper);
                break;
            }
            case 9: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = KeyServiceStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((AdSignalManager) this).processSignalUris(uris, adContext, messageCallback, true);
                break;
            }
            case 10: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = KeyServiceStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((AdSignalManager) this).processClickUris(uris, adContext, messageCallback, true);
                break;
            }
            case 11: {
                IObjectWrapper adapter = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper adapter2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String value = data.readString();
                IObjectWrapper adapter3 = UiHelper.readWrapper(data, data);
                IObjectWrapper adapter4 = ((AdSignalManager) this).connectCustomTabs(adapter, adapter2, value, adapter3);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adapter4);
                return true;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
