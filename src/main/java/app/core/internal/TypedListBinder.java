/*
 * Binder stub handling one transaction. Code 1 reads a typed list of FlagEntry, passes it to
 * onResult and replies with no exception; any other code returns false.
 */
package app.core.internal;

import android.os.Parcel;

import java.util.ArrayList;

import common.text.Lookup;

public abstract class TypedListBinder extends BinderBase implements ListCallback
  {
  public TypedListBinder()
    {
    super(Lookup.resolve(""));
    }


  @Override
  public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException
    {
    if (code==1)
      {
      ArrayList<FlagEntry> result=data.createTypedArrayList(FlagEntry.CREATOR);
      ParcelUtils.enforceNoDataAvail(data);
      onResult(result);
      reply.writeNoException();
      return true;
      }

    return false;
    }

  }
