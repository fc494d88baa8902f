package app.core.internal;

import app.wrapper.AdContext;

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
    super(StringTables.Lookup.StringDecryptor.decrypt(""));
  }

  public static SessionCallback2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface(StringTables.Lookup.StringDecryptor.decrypt(""));
    if (iface instanceof SessionCallback2) {
      return (SessionCallback2) iface;
    }
    return new SessionCallbackProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
      int flags) {
    switch (code) {
      case 1: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onDetach(adContext);
        break;
      }
      case 2: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        int remainingTime = data.readInt();
        ParcelUtils.assertFullyRead(data);
        this.onSeek(adContext, remainingTime);
        break;
      }
      case 3: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onRelease(adContext);
        break;
      }
      case 4: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onPlay(adContext);
        break;
      }
      case 5: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onPause(adContext);
        break;
      }
      case 6: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onReady(adContext);
        break;
      }
      case 7: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        StringIntPair authParams = (StringIntPair) ParcelUtils.readParcelable(data,
            StringIntPair.CREATOR);
        ParcelUtils.assertFullyRead(data);
        this.onAttach(adContext, authParams);
        break;
      }
      case 8: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onClose(adContext);
        break;
      }
      case 9: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        int newCodeCacheSize = data.readInt();
        ParcelUtils.assertFullyRead(data);
        this.onError(adContext, newCodeCacheSize);
        break;
      }
      case 10: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onResume(adContext);
        break;
      }
      case 11: {
        AdContext adContext = AdContext.Companion
            .fromBinder(data.readStrongBinder());
        ParcelUtils.assertFullyRead(data);
        this.onStop(adContext);
        break;
      }
      case 12: {
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data,
            Bundle.CREATOR);
        ParcelUtils.assertFullyRead(data);
        break;
      }
      default: {
        return false;
      }
    }
    reply.writeNoException();
    return true;
  }
}
