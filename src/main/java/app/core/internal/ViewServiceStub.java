package app.core.internal;


import ads.banner.internal.ParcelHolder;
import ads.signals.webview.AdSignalManager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import common.util.ParcelUtils;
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

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        View view = null;
        SignalCallback callback = null;
        switch (code) {
            case 1: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SignalRequest request = (SignalRequest) ParcelCodec.readTypedObject(data, SignalRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    callback = localInterface instanceof SignalCallback
                            ? (SignalCallback) localInterface
                            : new SignalCallbackProxy(binder);
                }
                ParcelCodec.enforceNoDataAvail(data);
                ((AdSignalManager) this).generateSignals(adContext, request, callback);
                break;
            }
            case 2: {
                IObjectWrapper motionEventWrapper = UiHelper.readWrapper(data, data);
                AdSignalManager manager = (AdSignalManager) this;
                if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FORWARD_TOUCH_EVENTS)) {
                    break;
                }
                MotionEvent event = (MotionEvent) ObjectWrapper.unwrap(motionEventWrapper);
                AnchorInfo anchorInfo = manager.anchorInfo;
                manager.lastTouchPoint = ParcelUtils.toViewPoint(event,
                        anchorInfo != null ? anchorInfo.anchorView : view);
                if (event.getAction() == 0) {
                    manager.touchDownPoint = manager.lastTouchPoint;
                }
                MotionEvent translatedEvent = MotionEvent.obtain(event);
                Point point = manager.lastTouchPoint;
                translatedEvent.setLocation(point.x, point.y);
                manager.signalSource.touchTracker.onTouchEvent(translatedEvent);
                translatedEvent.recycle();
                break;
            }
            case 3: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            }
            // falls through
            case 4: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                reply.writeNoException();
                ParcelCodec.writeStrongInterface(reply, null);
                return true;
            }
            case 5: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = MessageCallbackStub.asInterface(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                ((AdSignalManager) this).processSignalUris(uris, adContext, messageCallback, false);
                break;
            }
            case 6: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = MessageCallbackStub.asInterface(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                ((AdSignalManager) this).processClickUris(uris, adContext, messageCallback, false);
                break;
            }
            case 7: {
                AnchorInfo anchorInfo = (AnchorInfo) ParcelCodec.readTypedObject(data, AnchorInfo.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                AdSignalManager manager = (AdSignalManager) this;
                manager.anchorInfo = anchorInfo;
                manager.events.post(1);
                break;
            }
            case 8: {
                IObjectWrapper viewWrapper = UiHelper.readWrapper(data, data);
                ((AdSignalManager) this).attachView(viewWrapper);
                break;
            }
            case 9: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = MessageCallbackStub.asInterface(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                ((AdSignalManager) this).processSignalUris(uris, adContext, messageCallback, true);
                break;
            }
            case 10: {
                ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IMessageCallback messageCallback = MessageCallbackStub.asInterface(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                ((AdSignalManager) this).processClickUris(uris, adContext, messageCallback, true);
                break;
            }
            case 11: {
                IObjectWrapper adapter = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper adapter2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String value = data.readString();
                IObjectWrapper adapter3 = UiHelper.readWrapper(data, data);
                IObjectWrapper adapter4 = ((AdSignalManager) this).resolveResult(adapter, adapter2, value, adapter3);
                reply.writeNoException();
                ParcelCodec.writeStrongInterface(reply, adapter4);
                return true;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
