package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public final class RemoteListingProxy extends RemoteProxy2 implements RemoteListing {

  public RemoteListingProxy(IBinder iBinder) {
    super(iBinder, StringDecryptor.decrypt(""));
  }

  @Override
  public final List getItems() {
    Parcel transactAndReadReply = transact(3, obtainParcel());
    ArrayList items = transactAndReadReply.readArrayList(ParcelUtils.classLoader);
    transactAndReadReply.recycle();
    return items;
  }

  @Override
  public final String getDescriptorName() {
    Parcel transactAndReadReply = transact(2, obtainParcel());
    String string = transactAndReadReply.readString();
    transactAndReadReply.recycle();
    return string;
  }
}
