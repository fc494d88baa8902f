/*
 * Binder proxy whose interface descriptor is a decrypted string passed to RemoteProxy2. Each
 * method sends a fresh request with its own transaction code, 3 for the item list and 2 for the
 * descriptor name.
 */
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
    Parcel transactAndReadReply = transactAndRead(3, newRequest());
    // List elements are read with ParcelUtils.classLoader.
    ArrayList items = transactAndReadReply.readArrayList(ParcelUtils.classLoader);
    // The reply is recycled right after its value is read, so it must not be touched after this
    // line.
    transactAndReadReply.recycle();
    return items;
  }

  @Override
  public final String getDescriptorName() {
    Parcel transactAndReadReply = transactAndRead(2, newRequest());
    String string = transactAndReadReply.readString();
    transactAndReadReply.recycle();
    return string;
  }
}
