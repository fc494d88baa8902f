package app.core.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

// Binder stub of the ad overlay (OverlayActivityBridge): unpacks the calls ServiceClientProxy sends.
public abstract class RemoteServiceStub4 extends BinderBase implements OverlayActivityBridge {

    public RemoteServiceStub4() {
        super(StringDecryptor.decrypt(""));
    }

    public static OverlayActivityBridge asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (local instanceof OverlayActivityBridge) {
            return (OverlayActivityBridge) local;
        }
        return new ServiceClientProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Bundle created = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onCreate(created);
                break;
            case 2:
                onResume();
                break;
            case 3:
                onWindowFocusChanged();
                break;
            case 4:
                onRestart();
                break;
            case 5:
                onPause();
                break;
            case 6:
                Bundle state = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onSaveInstanceState(state);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, state);
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onStart();
                break;
            case 9:
                onUserLeaveHint();
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                boolean consumed = consumeBackPress();
                reply.writeNoException();
                reply.writeInt(consumed ? 1 : 0);
                return true;
            case 12:
                int requestCode = data.readInt();
                int resultCode = data.readInt();
                Intent intent = (Intent) ParcelUtils.readParcelable(data, Intent.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onActivityResult(requestCode, resultCode, intent);
                break;
            case 13:
                IObjectWrapper listener = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setRemoteListener(listener);
                break;
            case 14:
                onDestroy();
                break;
            case 15:
                int permissionRequest = data.readInt();
                String[] permissions = data.createStringArray();
                int[] grantResults = data.createIntArray();
                ParcelUtils.enforceNoDataAvail(data);
                onRequestPermissionsResult(permissionRequest, permissions, grantResults);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
