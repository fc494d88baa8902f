/*
 * Turns raw Binder transactions into calls on the SessionCallback2 methods that a subclass
 * implements. asInterface gives callers a SessionCallback2 for any IBinder. dispatchTransaction is
 * the receiving side: it reads each call's arguments back out of the Parcel, and because a Parcel
 * is read sequentially, each case must read in exactly the order the sender wrote.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that unpacks incoming calls and passes them on to SessionCallback2.
 */
public abstract class AbstractCallbackStub2 extends BinderBase
    implements SessionCallback2 {

  public AbstractCallbackStub2() {
    super(StringDecryptor.decrypt(""));
  }

  /**
   * Returns null for a null binder. When queryLocalInterface finds a SessionCallback2 living in
   * this process, that object is returned directly so calls skip marshalling; otherwise the binder
   * is wrapped in a SessionCallbackProxy.
   */
  public static SessionCallback2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
    if (iface instanceof SessionCallback2) {
      return (SessionCallback2) iface;
    }
    return new SessionCallbackProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
      int flags) {
    // Each case first reads the binder argument and wraps it as an IObjectWrapper, then reads any
    // int or Parcelable that follows. For example, code 2 reads a binder and then an int, and
    // calls onSeek with both.
    switch (code) {
      case 1: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onDetach(adContext);
        break;
      }
      case 2: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int remainingTime = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        this.onSeek(adContext, remainingTime);
        break;
      }
      case 3: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onRelease(adContext);
        break;
      }
      case 4: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onPlay(adContext);
        break;
      }
      case 5: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onPause(adContext);
        break;
      }
      case 6: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onReady(adContext);
        break;
      }
      case 7: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // Unlike the other callback cases, this one also reads a Parcelable, built through
        // StringIntPair.CREATOR and passed with the wrapper to onAttach.
        StringIntPair authParams = (StringIntPair) ParcelUtils.readParcelable(data,
            StringIntPair.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        this.onAttach(adContext, authParams);
        break;
      }
      case 8: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onClose(adContext);
        break;
      }
      case 9: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int newCodeCacheSize = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        this.onError(adContext, newCodeCacheSize);
        break;
      }
      case 10: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onResume(adContext);
        break;
      }
      case 11: {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        this.onStop(adContext);
        break;
      }
      case 12: {
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data,
            Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        break;
      }
      // An unknown code returns false without writing to reply, which reports the transaction as
      // not handled here.
      default: {
        return false;
      }
    }
    // Reached only after a handled code, so the reply starts with the no-exception header before
    // true is returned.
    reply.writeNoException();
    return true;
  }
}
