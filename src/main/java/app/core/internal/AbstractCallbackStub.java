/*
 * Receives binder transactions for the ad service callback and turns each numeric code into a call
 * on the matching abstract callback method, which subclasses implement. Codes 3 to 5 first read
 * one argument from the incoming parcel, and every handled code then writes a no-exception reply.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;


public abstract class AbstractCallbackStub extends BinderBase implements AdServiceCallback {
  public AbstractCallbackStub() {
    super(StringDecryptor.decrypt(""));
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onConnected();
        break;
      case 2:
        onStopped();
        break;
      case 3:
        IBinder iBinder = data.readStrongBinder();
        EventParams eventParams;
        if (iBinder == null) {
          eventParams = null;
        } else {
          // A local interface of type EventParams means the caller is in this process, so that
          // object is used directly; otherwise the raw binder is wrapped in a ResponseProxy.
          IInterface localInterface =
              iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
          if (localInterface instanceof EventParams) {
            eventParams = (EventParams) localInterface;
          } else {
            eventParams = new ResponseProxy(iBinder);
          }
        }
        ParcelUtils.enforceNoDataAvail(data);
        onEventReceived(eventParams);
        break;
      case 4:
        int errorCode = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        onErrorCode(errorCode);
        break;
      case 5:
        ParcelableInfo info =
            (ParcelableInfo) ParcelUtils.readParcelable(
                data, ParcelableInfo.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onDataReceived(info);
        break;
      case 6:
        onStarted();
        break;

      case 7:
        onDisconnected();
        break;

      // Unknown codes return false without writing any reply, leaving the transaction unhandled
      // here.
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
